package com.google.android.gms.car.input;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import com.google.android.a.BinderStub;
import com.google.android.a.c;
import com.google.android.gms.car.util.CarExecutors;

import java.util.concurrent.Callable;

/**
 * Binder-side proxy for an InputConnection. Reads go through CarExecutors and wait for a value;
 * writes are posted and answered at once. Once inactive, read and write calls return their
 * defaults without touching the InputConnection.
 */
public final class ProxyInputConnectionStub extends BinderStub implements InputMethodTarget {
    private InputConnection inputConnection;
    private CarEditable carEditable;
    /**
     * volatile so a change made through setActive is seen by binder threads without locking.
     */
    private volatile boolean active;

    public ProxyInputConnectionStub() {
        super("com.google.android.gms.car.input.IProxyInputConnection");
    }

    /**
     * Dispatches on the transaction code. Each case must read its arguments in the order the
     * caller wrote them, and results are written only after writeNoException. Unknown codes return
     * false.
     */
    @Override
    protected final boolean handleCall(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        switch (i) {
            case 1:
                int beforeLength = parcel.readInt();
                int beforeFlags = parcel.readInt();
                c.c(parcel);
                CharSequence textBeforeCursor = getTextBeforeCursor(beforeLength, beforeFlags);
                parcel2.writeNoException();
                c.d(parcel2, textBeforeCursor);
                return true;
            case 2:
                int afterLength = parcel.readInt();
                int afterFlags = parcel.readInt();
                c.c(parcel);
                CharSequence textAfterCursor = getTextAfterCursor(afterLength, afterFlags);
                parcel2.writeNoException();
                c.d(parcel2, textAfterCursor);
                return true;
            case 3:
                int selectedFlags = parcel.readInt();
                c.c(parcel);
                CharSequence selectedText = getSelectedText(selectedFlags);
                parcel2.writeNoException();
                c.d(parcel2, selectedText);
                return true;
            case 4:
                int reqModes = parcel.readInt();
                c.c(parcel);
                int cursorCapsMode = getCursorCapsMode(reqModes);
                parcel2.writeNoException();
                parcel2.writeInt(cursorCapsMode);
                return true;
            case 5:
                int deleteBefore = parcel.readInt();
                int deleteAfter = parcel.readInt();
                c.c(parcel);
                boolean deleteSurroundingText = deleteSurroundingText(deleteBefore, deleteAfter);
                parcel2.writeNoException();
                // Boolean results travel as an int: 1 for true, 0 for false.
                parcel2.writeInt(deleteSurroundingText ? 1 : 0);
                return true;
            case 6:
                CharSequence composingValue = c.b(parcel);
                int composingCursor = parcel.readInt();
                c.c(parcel);
                boolean composingText = setComposingText(composingValue, composingCursor);
                parcel2.writeNoException();
                parcel2.writeInt(composingText ? 1 : 0);
                return true;
            case 7:
                int regionStart = parcel.readInt();
                int regionEnd = parcel.readInt();
                c.c(parcel);
                boolean composingRegion = setComposingRegion(regionStart, regionEnd);
                parcel2.writeNoException();
                parcel2.writeInt(composingRegion ? 1 : 0);
                return true;
            case 8:
                boolean finishComposingText = finishComposingText();
                parcel2.writeNoException();
                parcel2.writeInt(finishComposingText ? 1 : 0);
                return true;
            case 9:
                CharSequence commitValue = c.b(parcel);
                int commitCursor = parcel.readInt();
                c.c(parcel);
                boolean commitText = commitText(commitValue, commitCursor);
                parcel2.writeNoException();
                parcel2.writeInt(commitText ? 1 : 0);
                return true;
            case 10:
                int selectionStart = parcel.readInt();
                int selectionEnd = parcel.readInt();
                c.c(parcel);
                boolean selection = setSelection(selectionStart, selectionEnd);
                parcel2.writeNoException();
                parcel2.writeInt(selection ? 1 : 0);
                return true;
            case 11:
                int editorAction = parcel.readInt();
                c.c(parcel);
                boolean performEditorAction = performEditorAction(editorAction);
                parcel2.writeNoException();
                parcel2.writeInt(performEditorAction ? 1 : 0);
                return true;
            case 12:
                int menuAction = parcel.readInt();
                c.c(parcel);
                boolean performContextMenuAction = performContextMenuAction(menuAction);
                parcel2.writeNoException();
                parcel2.writeInt(performContextMenuAction ? 1 : 0);
                return true;
            case 13:
                boolean beginBatchEdit = beginBatchEdit();
                parcel2.writeNoException();
                parcel2.writeInt(beginBatchEdit ? 1 : 0);
                return true;
            case 14:
                boolean endBatchEdit = endBatchEdit();
                parcel2.writeNoException();
                parcel2.writeInt(endBatchEdit ? 1 : 0);
                return true;
            case 15:
                KeyEvent keyEvent = (KeyEvent) c.a(parcel, KeyEvent.CREATOR);
                c.c(parcel);
                boolean sendKeyEvent = sendKeyEvent(keyEvent);
                parcel2.writeNoException();
                parcel2.writeInt(sendKeyEvent ? 1 : 0);
                return true;
            case 16:
                int metaStates = parcel.readInt();
                c.c(parcel);
                boolean clearMetaKeyStates = clearMetaKeyStates(metaStates);
                parcel2.writeNoException();
                parcel2.writeInt(clearMetaKeyStates ? 1 : 0);
                return true;
            case 17:
                boolean cursorUpdateMode = c.g(parcel);
                c.c(parcel);
                boolean requestCursorUpdates = requestCursorUpdates(cursorUpdateMode);
                parcel2.writeNoException();
                parcel2.writeInt(requestCursorUpdates ? 1 : 0);
                return true;
            case 18:
                String command = parcel.readString();
                Bundle data = (Bundle) c.a(parcel, Bundle.CREATOR);
                c.c(parcel);
                boolean performPrivateCommand = performPrivateCommand(command, data);
                parcel2.writeNoException();
                parcel2.writeInt(performPrivateCommand ? 1 : 0);
                return true;
            case 19:
                IBinder readStrongBinder = parcel.readStrongBinder();
                CarEditableListener carEditableListener = null;
                // A null binder gives a null listener rather than an error.
                if (readStrongBinder != null) {
                    // An in-process listener is used directly; only a remote binder is wrapped.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.car.input.ICarEditableListener");
                    if (queryLocalInterface instanceof CarEditableListener) {
                        carEditableListener = (CarEditableListener) queryLocalInterface;
                    } else {
                        carEditableListener = new CarEditableListenerStub(readStrongBinder);
                    }
                }
                c.c(parcel);
                setEditableListener(carEditableListener);
                parcel2.writeNoException();
                return true;
            // Code 20 reads its boolean argument but always answers with a RemoteException.
            case 20:
                c.g(parcel);
                c.c(parcel);
                throwDeprecated();
                return true;
            default:
                return false;
        }
    }

    /**
     * Always throws; callers never get a result.
     */
    public static void throwDeprecated() throws RemoteException {
        throw new RemoteException("Deprecated Method");
    }

    /**
     * Reads wait for the executor. The 0 returned when inactive is the same value passed to
     * callWithDefault as its default.
     */
    public final int getCursorCapsMode(int reqModes) {
        if (!this.active) {
            return 0;
        }
        // Kind 4 reaches IntArgCallable's default branch, which returns an Integer. Any other kind
        // would break this cast.
        return ((Integer) CarExecutors.callWithDefault(new IntArgCallable(this, reqModes, 4), 0)).intValue();
    }

    public final CharSequence getSelectedText(int flags) {
        if (this.active) {
            // IntArgCallable kind 3 returns a CharSequence, which may be null.
            return (CharSequence) CarExecutors.callWithDefault(new IntArgCallable(this, flags, 3), null);
        }
        return null;
    }

    public final CharSequence getTextAfterCursor(int length, int flags) {
        if (this.active) {
            // IntPairCallable kind 2 is text after the cursor; getTextBeforeCursor uses kind 0.
            return (CharSequence) CarExecutors.callWithDefault(new IntPairCallable(this, length, flags, 2), null);
        }
        return null;
    }

    public final CharSequence getTextBeforeCursor(int length, int flags) {
        if (this.active) {
            return (CharSequence) CarExecutors.callWithDefault(new IntPairCallable(this, length, flags, 0), null);
        }
        return null;
    }

    /**
     * This call is not gated by active and needs the carEditable set by the two-argument
     * constructor. The listener is wrapped again before it reaches carEditable.
     */
    public final void setEditableListener(CarEditableListener carEditableListener) {
        this.carEditable.setCarEditableListener(new CarEditableListenerProxy(carEditableListener));
    }

    /**
     * Batch edits are waited on, unlike finishComposingText, which is only posted.
     */
    public final boolean beginBatchEdit() {
        if (this.active) {
            return ((Boolean) CarExecutors.callWithDefault(new BatchEditCallable(this, 1), false)).booleanValue();
        }
        return false;
    }

    public final boolean clearMetaKeyStates(int states) {
        // IntArgCallable kind 2 is clearMetaKeyStates. Like every posted write, it returns true as
        // soon as the call is queued.
        return enqueue(new IntArgCallable(this, states, 2));
    }

    public final boolean commitText(CharSequence text, int newCursorPosition) {
        // TextCallable kind 0 commits; setComposingText passes kind 1.
        return enqueue(new TextCallable(this, text, newCursorPosition, 0));
    }

    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return enqueue(new IntPairCallable(this, beforeLength, afterLength, 3));
    }

    public final boolean endBatchEdit() {
        if (this.active) {
            return ((Boolean) CarExecutors.callWithDefault(new BatchEditCallable(this, 0), false)).booleanValue();
        }
        return false;
    }

    public final boolean finishComposingText() {
        return enqueue(new BatchEditCallable(this, 2));
    }

    public final boolean performContextMenuAction(int id) {
        return enqueue(new IntArgCallable(this, id, 0));
    }

    public final boolean performEditorAction(int editorAction) {
        return enqueue(new IntArgCallable(this, editorAction, 1));
    }

    public final boolean performPrivateCommand(String action, Bundle data) {
        return enqueue(new PrivateCommandCallable(this, action, data));
    }

    public final boolean requestCursorUpdates(boolean enabled) {
        return enqueue(new CursorUpdatesCallable(this, enabled));
    }

    // Hands the call off without waiting for its result; reports false once this proxy is inactive.
    public final boolean enqueue(Callable callable) {
        if (!this.active) {
            return false;
        }
        CarExecutors.post(new DispatchCallable(this, callable));
        // Writers return this value, so their reply means the call was posted, never the
        // InputConnection's own result.
        return true;
    }

    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        return enqueue(new KeyEventCallable(this, keyEvent));
    }

    public final boolean setComposingRegion(int start, int end) {
        return enqueue(new IntPairCallable(this, start, end, 4));
    }

    public final boolean setComposingText(CharSequence text, int newCursorPosition) {
        return enqueue(new TextCallable(this, text, newCursorPosition, 1));
    }

    public final boolean setSelection(int start, int end) {
        return enqueue(new IntPairCallable(this, start, end, 1));
    }

    /**
     * The only constructor that sets inputConnection and carEditable and starts the proxy active.
     * The no-argument one leaves both null.
     */
    public ProxyInputConnectionStub(InputConnection inputConnection, CarEditable carEditable) {
        this();
        this.inputConnection = inputConnection;
        this.active = true;
        this.carEditable = carEditable;
    }

    /**
     * Static accessor that lets the helper callables reach the private field.
     */
    static InputConnection getInputConnection(ProxyInputConnectionStub stub) {
        return stub.inputConnection;
    }

    /**
     * Setting false makes later calls return defaults. Work already posted is not withdrawn here.
     */
    public static void setActive(ProxyInputConnectionStub stub, boolean active) {
        stub.active = active;
    }

    /**
     * What the app's editor holds in place of the car's listener; a null listener (code 19 with
     * no binder) is held as null.
     */
    static final class CarEditableListenerProxy implements CarEditableListener {
        private final CarEditableListener listener;

        CarEditableListenerProxy(CarEditableListener carEditableListener) {
            this.listener = carEditableListener;
        }
    }
}
