/*
 * Unrelated static helpers that share no state: reading a Bundle Parcelable across SDK levels,
 * raising argument errors, adapting a Resolver's pending result into a ListenableFuture, and
 * hashing longs.
 */
package androidx.c.a;

import android.os.Build;
import android.os.Bundle;

import com.google.futures.ListenableFuture;
import com.google.android.gms.car.a.a.PendingResult;
import com.google.android.gms.car.a.a.Resolver;

import kotlin.jvm.internal.Intrinsics;

public final class o {
    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
        Object value;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            value = bundle.getParcelable(key, clazz);
        } else {
            Object parcelable = bundle.getParcelable(key);
            // Older SDKs use the untyped getter, so a missing key or a value of another class
            // yields null.
            value = clazz.isInstance(parcelable) ? parcelable : null;
        }
        return value;
    }
    public static final void throwIllegalArgument(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        throw new IllegalArgumentException(str);
    }
    public static ListenableFuture getFuture(Resolver source) {
        Completer completer = new Completer();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = source.getClass();
        try {
            // If attach throws, the exception fails the returned future instead of reaching the
            // caller, and tag stays the source's class.
            completer.tag = PendingResult.attach(source.pendingResult, completer);
        } catch (Exception e) {
            future.fail(e);
        }
        return future;
    }
    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones: 0x100000002 gives 0x100000003, which truncates
        // to 3.
        return (int) (value ^ (value >>> 32));
    }
}
