/*
 * Decides whether an installed package is signed by one of a given set of certificates, by
 * collecting the package's certificate bytes from PackageInfo and comparing each against the
 * allowed list byte for byte. On API 28 and later the whole signing certificate history is used,
 * so a package whose key was rotated can still match on an older certificate; earlier releases use
 * the single legacy signature. It also supplies a SHA-256 digest.
 */
package com.google.android.gms.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.google.a.b.ImmutableList;
import com.google.a.b.ImmutableListBuilder;
import com.google.android.gms.car.shared.state.SharedState;
import com.google.android.gms.common.internal.Preconditions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SignatureUtils {
    private static volatile int cachedVersion = -1;
    private static volatile SharedState sharedInstance = null;

    public static boolean matchesAllowedSignatures(PackageInfo packageInfo,
            ImmutableList allowedSigs) {
        // API 28+ exposes the full signing certificate history.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Preconditions.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
            SigningInfo signingInfo = packageInfo.signingInfo;
            ImmutableList result;
            // A package with several signers, or with no signing info or history, yields an empty
            // list, which makes the comparison throw IllegalArgumentException instead of returning
            // false.
            if (signingInfo == null || signingInfo.hasMultipleSigners()
                    || signingInfo.getSigningCertificateHistory() == null) {
                result = ImmutableList.of();
            } else {
                ImmutableListBuilder builder = new ImmutableListBuilder(null);
                for (Signature signature : signingInfo.getSigningCertificateHistory()) {
                    builder.add(signature.toByteArray());
                }
                result = builder.build();
            }
            boolean matchesAllowedSignatures = matchesAllowedSignatures(result, allowedSigs);
            return matchesAllowedSignatures;
        }
        ImmutableList result;
        byte[] certificate = null;
        if (packageInfo.signatures != null) {
            // Only a package with exactly one legacy signature gets checked; zero or several leave
            // the list empty, which throws below.
            if (packageInfo.signatures.length == 1) {
                certificate = packageInfo.signatures[0].toByteArray();
            }
        }
        if (certificate != null) {
            result = ImmutableList.of(certificate);
        } else {
            result = ImmutableList.of();
        }
        return matchesAllowedSignatures(result, allowedSigs);
    }

    public static MessageDigest getSha256Digest() {
        MessageDigest messageDigest = null;
        // Asks for SHA-256 up to two times and returns null if both attempts throw
        // NoSuchAlgorithmException.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return messageDigest;
    }

    private static boolean matchesAllowedSignatures(ImmutableList certificateHistory,
            ImmutableList allowedSigs) {
        // An empty history is reported as an error, so callers can tell an unreadable package from
        // a plain mismatch.
        if (certificateHistory.isEmpty()) {
            throw new IllegalArgumentException("Unable to obtain package certificate history.");
        }
        List certificates = certificateHistory.asList();
        int size = certificates.size();
        // Returns true at the first entry equal to any allowed signature, e.g. a history [old,
        // new] matches an allowed list holding only old.
        for (int i = 0; i < size; i++) {
            byte[] certificate = (byte[]) certificates.get(i);
            Iterator it = allowedSigs.iterator();
            while (it.hasNext()) {
                if (Arrays.equals(certificate, (byte[]) it.next())) {
                    return true;
                }
            }
        }
        return false;
    }
}
