/*
 * Tests SignatureUtils.matchesAllowedSignatures against packages installed in Robolectric's shadow
 * package manager, once with a single signer and once with several. It also checks that
 * getSha256Digest yields a digest and how TimeUtils.toSeconds treats positive, sentinel and other
 * negative inputs.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.robolectric.RuntimeEnvironment;

import com.google.a.b.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureUtilsTest {
    /**
     * Installs a package whose SigningInfo carries the given signers, then reads it back through
     * getPackageInfo with GET_SIGNING_CERTIFICATES, the way code under test would fetch it.
     */
    private static PackageInfo installed(String name, Signature... signers) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        SigningInfo signingInfo = new SigningInfo();
        shadowOf(signingInfo).setSignatures(signers);
        info.signingInfo = signingInfo;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(info);
        return pm.getPackageInfo(name, PackageManager.GET_SIGNING_CERTIFICATES);
    }

    @Test
    public void matchesRefusesOrThrowsOnTheInstalledCertificate() throws Exception {
        Signature cert = new Signature(new byte[] {1, 2, 3});
        PackageInfo info = installed("car.app", cert);
        // Allowed entries are given as raw certificate bytes. The same three bytes as the signer
        // match, while a different array such as {9} does not.
        assertTrue(SignatureUtils.matchesAllowedSignatures(info,
                ImmutableList.of(new byte[] {1, 2, 3})));
        assertFalse(SignatureUtils.matchesAllowedSignatures(info,
                ImmutableList.of(new byte[] {9})));

        // Several signers give no history, which is reported as an exception.
        PackageInfo two = installed("car.two", cert, new Signature(new byte[] {4}));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> SignatureUtils.matchesAllowedSignatures(two,
                        ImmutableList.of(new byte[] {1, 2, 3})));
        // The exception message is asserted word for word, so rewording it in SignatureUtils
        // breaks this test.
        assertEquals("Unable to obtain package certificate history.", e.getMessage());

        // Only checks that a digest object can be obtained; no hash output is examined.
        assertNotNull(SignatureUtils.getSha256Digest());
    }

    @Test
    public void toSecondsTruncatesAndKeepsTheSentinel() {
        // 1999 ms truncates to 1 second rather than rounding to 2. The -1 sentinel passes through
        // unchanged, while -999, another negative, truncates toward zero to 0.
        assertEquals(1, TimeUtils.toSeconds(1999));
        assertEquals(-1, TimeUtils.toSeconds(-1));
        assertEquals(0, TimeUtils.toSeconds(-999));
    }
}
