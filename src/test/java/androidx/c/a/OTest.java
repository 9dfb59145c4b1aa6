package androidx.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import com.google.android.gms.car.a.a.ac;
import com.google.android.gms.car.a.a.ae;
import com.google.futures.ListenableFuture;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OTest {
    @Test
    public void resolverCompletesTheFuture() throws Exception {
        ac resolver = new ac();
        ListenableFuture future = o.d(new ae(resolver));
        assertFalse(future.isDone());
        assertTrue(resolver.a("v"));
        assertEquals("v", future.get());

        // A resolver that throws while attaching fails the future with its exception.
        ListenableFuture failed = o.d(new ae(null));
        ExecutionException e = assertThrows(ExecutionException.class, failed::get);
        assertTrue(e.getCause() instanceof NullPointerException);

        p settable = p.e();
        assertTrue(settable.d("ignored"));
        assertNull(settable.get());
    }

    @Test
    public void typedBundleReadAndHelpers() {
        Bundle bundle = new Bundle();
        Rect rect = new Rect(1, 2, 3, 4);
        bundle.putParcelable("k", rect);
        assertEquals(rect, o.a(bundle, "k", Rect.class));
        assertNull(o.a(bundle, "missing", Rect.class));
        assertNull(o.a(bundle, "k", Intent.class));

        assertEquals(3, o.c(0x100000002L));
        assertEquals("m", assertThrows(IllegalArgumentException.class, () -> o.b("m")).getMessage());
        assertThrows(NullPointerException.class, () -> o.b(null));
    }
}
