/*
 * Drives CarProjectionCallbackProxy against a recording car object. Each proxy call must arrive as
 * one recorded call with its code and arguments, and the getters must read the car's fields. Input
 * calls made by the car must reach a recording InputConnection on the main looper, or answer
 * defaults when no input is active.
 */
package com.google.android.gms.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.car.input.CarEditableListener;
import com.google.android.gms.car.input.ProxyInputConnectionStub;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInProjectionCallback;

@RunWith(RobolectricTestRunner.class)
public class CarProjectionCallbackProxyTest {
    /**
     * car records every call it receives, in order, as a code with its arguments.
     */
    private final StandInProjectionCallback car = new StandInProjectionCallback();
    private final CarProjectionCallbackProxy proxy = new CarProjectionCallbackProxy(car);

    @Test
    public void everyCallReachesTheCar() {
        Bundle bundle = new Bundle();
        bundle.putInt("n", 1);
        ProjectionConfig config = new ProjectionConfig(1, new Rect(0, 0, 2, 2), 3);
        proxy.stopInput();
        proxy.onInputReady();
        proxy.sendBundle(bundle);
        proxy.onVideoFocusGained();
        proxy.onProjectionStarted();
        // A null bundle still produces a recorded call, as does the null surface below.
        proxy.onBundleUpdate(null);
        proxy.onCarStopped();
        proxy.onKeyEventComplete(new KeyEventCompleteData(true, null));
        proxy.setInputEnabled(true);
        proxy.onConfigurationUpdate(config);
        proxy.onPause();
        proxy.onResume();
        proxy.onStart();
        proxy.onCreate();
        proxy.onDestroy();
        proxy.setSurface(null);
        proxy.onStop();
        proxy.onFocusAcquired();
        proxy.onDisplayChanged();
        proxy.onInputRestarted();
        proxy.onInputFinished();
        proxy.onIntentReceived(new Intent("go"));
        proxy.onExtrasUpdated(bundle);
        List<Integer> codes = new ArrayList<>();
        for (StandInProjectionCallback.Call call : car.calls) {
            codes.add(call.code);
        }
        // The 23 codes match the 23 calls above one for one, in the order they were made.
        assertEquals(Arrays.asList(17, 23, 12, 31, 10, 33, 15, 34, 9, 32, 2, 7, 5, 1, 3, 30, 6, 27, 20, 13, 14, 21, 35), codes);
        // Indices follow call order: 1 is onInputReady, 2 sendBundle, 7 onKeyEventComplete, 8
        // setInputEnabled, 9 onConfigurationUpdate and 21 onIntentReceived.
        assertEquals(11, car.calls.get(1).args.get(0));
        assertEquals(1, ((Bundle) car.calls.get(2).args.get(0)).getInt("n"));
        assertEquals(new KeyEventCompleteData(true, null), car.calls.get(7).args.get(0));
        assertEquals(true, car.calls.get(8).args.get(0));
        assertEquals(new Rect(0, 0, 2, 2), ((ProjectionConfig) car.calls.get(9).args.get(0)).rect);
        assertEquals("go", ((Intent) car.calls.get(21).args.get(0)).getAction());

        car.dayNightMode = 2;
        car.uiMode = 33;
        // The getters read the car's fields at call time, so values set after the proxy was built
        // come through.
        assertEquals(2, proxy.getDayNightMode());
        assertEquals(33, proxy.getUiMode());
    }

    @Test
    public void theCarTypesIntoTheApp() throws Exception {
        List<String> heard = new ArrayList<>();
        // Each method is noted, marked @main when it runs on the main looper, so the test can see
        // where every car call lands.
        InputConnection connection = (InputConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InputConnection.class}, (p, method, args) -> {
                    heard.add(method.getName() + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : ""));
                    return method.getReturnType() == CharSequence.class ? "abc" : method.getReturnType() == int.class ? (Object) 7 : (Object) true;
                });
        CarEditableListener[] editableListener = new CarEditableListener[1];
        EditorInfo info = new EditorInfo();
        info.fieldName = "query";
        // startInput passes info to the car as the second argument of its first recorded call, and
        // the stub's callback keeps the listener that the car sends later.
        proxy.startInput(new ProxyInputConnectionStub(connection, listener -> editableListener[0] = listener), info);
        assertEquals("query", ((EditorInfo) car.calls.get(0).args.get(1)).fieldName);

        // A read from a binder thread waits for the main looper's answer.
        FutureTask<Object> read = new FutureTask<>(() -> car.input(1, 3, 0));
        // The read blocks its thread until the main looper answers, so the test keeps idling the
        // looper until the task finishes.
        new Thread(read).start();
        while (!read.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("abc", read.get().toString());
        // This read returns without idling, and heard shows that it too ran on the main looper.
        assertEquals(7, car.input(4, 0));
        // Writes are answered at once and reach the InputConnection when the main looper runs.
        assertEquals(true, car.input(9, "hi", 1));
        assertEquals(true, car.input(15, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(true, car.input(17, true));
        assertEquals(true, car.input(18, "cmd", null));
        // Before idling, only the two reads have reached the connection.
        assertEquals(Arrays.asList("getTextBeforeCursor@main", "getCursorCapsMode@main"), heard);
        // Idling delivers the four writes in the order they were sent, all on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("getTextBeforeCursor@main", "getCursorCapsMode@main", "commitText@main",
                "sendKeyEvent@main", "requestCursorUpdates@main", "performPrivateCommand@main"), heard);

        // Code 19: the car's listener reaches the editor.
        assertNull(car.input(19, car.editableListener));
        assertNotNull(editableListener[0]);

        // This call answers with a RemoteException carrying a fixed message instead of a value.
        RemoteException deprecated = assertThrows(RemoteException.class, () -> car.input(20, true));
        assertEquals("Deprecated Method", deprecated.getMessage());
    }

    @Test
    public void inactiveInputAnswersDefaults() throws Exception {
        proxy.startInput(new ProxyInputConnectionStub(), null);
        // A stub made without a connection leaves input inactive: reads answer null and 0, and
        // calls that would otherwise answer true answer false, the write included.
        assertNull(car.input(2, 3, 0));
        assertEquals(0, car.input(4, 0));
        assertEquals(false, car.input(13));
        assertEquals(false, car.input(9, "hi", 1));
        proxy.stopInput();
        // stopInput is expected to clear the car's input target.
        assertNull(car.inputTarget);
    }
}
