/*
 * Runs under Robolectric against helpers in o: futures built from a Resolver, a VoidFuture, typed
 * reads from a Bundle, hashLong and throwIllegalArgument.
 */
package androidx.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import com.google.android.gms.car.a.a.PendingResult;
import com.google.android.gms.car.a.a.Resolver;
import com.google.futures.ListenableFuture;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OTest {
    @Test
    public void resolverCompletesTheFuture() throws Exception {
        PendingResult result = new PendingResult();
        ListenableFuture future = o.getFuture(new Resolver(result));
        // The future stays pending until the PendingResult handed to the Resolver is set; get then
        // returns that value.
        assertFalse(future.isDone());
        assertTrue(result.set("v"));
        assertEquals("v", future.get());

        // A resolver that throws while attaching fails the future with its exception.
        ListenableFuture failed = o.getFuture(new Resolver(null));
        ExecutionException e = assertThrows(ExecutionException.class, failed::get);
        assertTrue(e.getCause() instanceof NullPointerException);

        VoidFuture settable = VoidFuture.create();
        // The test expects resolve to accept a value while get still returns null.
        assertTrue(settable.resolve("ignored"));
        assertNull(settable.get());
    }

    @Test
    public void typedBundleReadAndHelpers() {
        Bundle bundle = new Bundle();
        Rect rect = new Rect(1, 2, 3, 4);
        bundle.putParcelable("k", rect);
        assertEquals(rect, o.getParcelable(bundle, "k", Rect.class));
        // Null is expected both for a missing key and for a stored value of another class.
        assertNull(o.getParcelable(bundle, "missing", Rect.class));
        assertNull(o.getParcelable(bundle, "k", Intent.class));

        // The expected 3 fits folding the 32-bit halves of 0x100000002: the high half 1 XOR the
        // low half 2 is 3.
        assertEquals(3, o.hashLong(0x100000002L));
        assertEquals("m", assertThrows(IllegalArgumentException.class,
                () -> o.throwIllegalArgument("m")).getMessage());
        // A null message is expected to throw NullPointerException, not IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> o.throwIllegalArgument(null));
    }
}
