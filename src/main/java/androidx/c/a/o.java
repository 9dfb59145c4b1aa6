package androidx.c.a;

import android.os.Build;
import android.os.Bundle;

import com.google.futures.ListenableFuture;
import com.google.android.gms.car.a.a.ac;
import com.google.android.gms.car.a.a.ae;

import kotlin.jvm.internal.Intrinsics;

public final class o {
    public static Object a(Bundle bundle, String key, Class clazz) {
        Object value;
        // From API 34 the typed getParcelable overload checks the class itself. Older releases
        // return any parcelable, so a value of the wrong type becomes null here.
        if (Build.VERSION.SDK_INT >= 34) {
            value = bundle.getParcelable(key, clazz);
        } else {
            Object parcelable = bundle.getParcelable(key);
            value = clazz.isInstance(parcelable) ? parcelable : null;
        }
        return value;
    }
    public static final void b(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        throw new IllegalArgumentException(str);
    }
    public static ListenableFuture d(ae source) {
        k completer = new k();
        n future = new n(completer);
        completer.b = future;
        completer.a = source.getClass();
        try {
            completer.a = ac.d((ac) source.a, completer);
        } catch (Exception e) {
            future.c(e);
        }
        return future;
    }
    public static int c(long value) {
        // XORs the high 32 bits into the low ones. For example, 0x100000002 gives 3.
        return (int) (value ^ (value >>> 32));
    }
}
