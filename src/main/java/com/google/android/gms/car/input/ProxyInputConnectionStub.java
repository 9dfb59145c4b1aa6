/*
 * Serves remote input-method calls over Binder by forwarding them to a local InputConnection.
 * handleCall decodes each transaction code's arguments from the incoming Parcel, calls the
 * matching method here, and writes the result to the reply. Queries and the begin and end of batch
 * edits run their callable through CarExecutors.callWithDefault and return its value, while
 * editing calls go through enqueue, which posts the work and answers true at once. Every
 * forwarding method except setEditableListener first checks the volatile active flag and gives
 * false, 0 or null when it is cleared. The small Callable classes carry the arguments plus a kind
 * number picking the InputConnection method.
 */
package com.google.android.gms.car.input;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import com.google.android.a.BinderStub;
import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.util.CarExecutors;

import java.util.concurrent.Callable;

public final class ProxyInputConnectionStub extends BinderStub implements InputMethodTarget {
    /**
     * Target of every forwarded call; the callables read it through getInputConnection when they
     * run. Only the two-argument constructor sets it, so it stays null after the no-argument one.
     */
    private InputConnection inputConnection;
    /**
     * Receives the wrapped listener in setEditableListener; like inputConnection it is set only by
     * the two-argument constructor.
     */
    private CarEditable carEditable;
    /**
     * Volatile so that a change made through setActive is seen by the Binder threads that handle
     * incoming calls.
     */
    private volatile boolean active;

    /**
     * Registers the interface descriptor with BinderStub; used alone it leaves active false, so
     * the gated calls give their neutral answer.
     */
    public ProxyInputConnectionStub() {
        super("com.google.android.gms.car.input.IProxyInputConnection");
    }

    /**
     * Arguments are read in the order the caller wrote them, enforceNoDataAvail runs once they are
     * read, then the method runs and writeNoException precedes the result. Booleans go back as an
     * int, 1 for true and 0 for false.
     */
    @Override
    protected final boolean handleCall(int code, Parcel parcel, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                // Length first, then flags; a request of 5 and 0 becomes getTextBeforeCursor(5,
                // 0), and its text, null while inactive, is written with
                // ParcelCodec.writeCharSequence.
                int beforeLength = parcel.readInt();
                int beforeFlags = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                CharSequence textBeforeCursor = getTextBeforeCursor(beforeLength, beforeFlags);
                reply.writeNoException();
                ParcelCodec.writeCharSequence(reply, textBeforeCursor);
                return true;
            case 2:
                int afterLength = parcel.readInt();
                int afterFlags = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                CharSequence textAfterCursor = getTextAfterCursor(afterLength, afterFlags);
                reply.writeNoException();
                ParcelCodec.writeCharSequence(reply, textAfterCursor);
                return true;
            case 3:
                int selectedFlags = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                CharSequence selectedText = getSelectedText(selectedFlags);
                reply.writeNoException();
                ParcelCodec.writeCharSequence(reply, selectedText);
                return true;
            case 4:
                int reqModes = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                int cursorCapsMode = getCursorCapsMode(reqModes);
                reply.writeNoException();
                reply.writeInt(cursorCapsMode);
                return true;
            case 5:
                int deleteBefore = parcel.readInt();
                int deleteAfter = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean deleteSurroundingText = deleteSurroundingText(deleteBefore, deleteAfter);
                reply.writeNoException();
                reply.writeInt(deleteSurroundingText ? 1 : 0);
                return true;
            case 6:
                // Text is read with ParcelCodec.readCharSequence before the int cursor position;
                // commitText in code 9 uses the same layout.
                CharSequence composingValue = ParcelCodec.readCharSequence(parcel);
                int composingCursor = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean composingText = setComposingText(composingValue, composingCursor);
                reply.writeNoException();
                reply.writeInt(composingText ? 1 : 0);
                return true;
            case 7:
                int regionStart = parcel.readInt();
                int regionEnd = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean composingRegion = setComposingRegion(regionStart, regionEnd);
                reply.writeNoException();
                reply.writeInt(composingRegion ? 1 : 0);
                return true;
            case 8:
                // Codes 8, 13 and 14 carry no arguments, so nothing is read before the call.
                boolean finishComposingText = finishComposingText();
                reply.writeNoException();
                reply.writeInt(finishComposingText ? 1 : 0);
                return true;
            case 9:
                CharSequence commitValue = ParcelCodec.readCharSequence(parcel);
                int commitCursor = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean commitText = commitText(commitValue, commitCursor);
                reply.writeNoException();
                reply.writeInt(commitText ? 1 : 0);
                return true;
            case 10:
                int selectionStart = parcel.readInt();
                int selectionEnd = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean selection = setSelection(selectionStart, selectionEnd);
                reply.writeNoException();
                reply.writeInt(selection ? 1 : 0);
                return true;
            case 11:
                int editorAction = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean performEditorAction = performEditorAction(editorAction);
                reply.writeNoException();
                reply.writeInt(performEditorAction ? 1 : 0);
                return true;
            case 12:
                int menuAction = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean performContextMenuAction = performContextMenuAction(menuAction);
                reply.writeNoException();
                reply.writeInt(performContextMenuAction ? 1 : 0);
                return true;
            case 13:
                boolean beginBatchEdit = beginBatchEdit();
                reply.writeNoException();
                reply.writeInt(beginBatchEdit ? 1 : 0);
                return true;
            case 14:
                boolean endBatchEdit = endBatchEdit();
                reply.writeNoException();
                reply.writeInt(endBatchEdit ? 1 : 0);
                return true;
            case 15:
                // The KeyEvent is rebuilt from its CREATOR by ParcelCodec.readParcelable and then
                // queued by sendKeyEvent.
                KeyEvent keyEvent = (KeyEvent) ParcelCodec.readParcelable(parcel, KeyEvent.CREATOR);
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean sendKeyEvent = sendKeyEvent(keyEvent);
                reply.writeNoException();
                reply.writeInt(sendKeyEvent ? 1 : 0);
                return true;
            case 16:
                int metaStates = parcel.readInt();
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean clearMetaKeyStates = clearMetaKeyStates(metaStates);
                reply.writeNoException();
                reply.writeInt(clearMetaKeyStates ? 1 : 0);
                return true;
            case 17:
                boolean cursorUpdateMode = ParcelCodec.readBoolean(parcel);
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean requestCursorUpdates = requestCursorUpdates(cursorUpdateMode);
                reply.writeNoException();
                reply.writeInt(requestCursorUpdates ? 1 : 0);
                return true;
            case 18:
                // Command string first, then the Bundle, both handed unchanged to
                // performPrivateCommand.
                String command = parcel.readString();
                Bundle data = (Bundle) ParcelCodec.readParcelable(parcel, Bundle.CREATOR);
                ParcelCodec.enforceNoDataAvail(parcel);
                boolean performPrivateCommand = performPrivateCommand(command, data);
                reply.writeNoException();
                reply.writeInt(performPrivateCommand ? 1 : 0);
                return true;
            case 19:
                // A null binder leaves the listener null. queryLocalInterface returns the local
                // object when the binder lives in this process, and that object is used directly;
                // otherwise the binder is wrapped in RemoteCarEditableListener.
                IBinder readStrongBinder = parcel.readStrongBinder();
                CarEditableListener carEditableListener = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.car.input.ICarEditableListener");
                    if (queryLocalInterface instanceof CarEditableListener) {
                        carEditableListener = (CarEditableListener) queryLocalInterface;
                    } else {
                        carEditableListener = new RemoteCarEditableListener(readStrongBinder);
                    }
                }
                ParcelCodec.enforceNoDataAvail(parcel);
                setEditableListener(carEditableListener);
                reply.writeNoException();
                return true;
            case 20:
                // The boolean is read and dropped; throwDeprecated then throws RemoteException
                // before any reply is written.
                ParcelCodec.readBoolean(parcel);
                ParcelCodec.enforceNoDataAvail(parcel);
                throwDeprecated();
                return true;
            default:
                // Unknown codes return false without touching the reply.
                return false;
        }
    }

    /**
     * Always throws RemoteException; transaction code 20 calls it.
     */
    public static void throwDeprecated() throws RemoteException {
        throw new RemoteException("Deprecated Method");
    }

    /**
     * Returns 0 while inactive. Otherwise it runs IntArgCallable kind 4 through
     * CarExecutors.callWithDefault, passing 0 as its default value, and unboxes the Integer that
     * comes back.
     */
    public final int getCursorCapsMode(int reqModes) {
        if (!this.active) {
            return 0;
        }
        return ((Integer) CarExecutors.callWithDefault(new IntArgCallable(this, reqModes, 4), 0)).intValue();
    }

    /**
     * IntArgCallable kind 3; null while inactive, and null is also the default passed to
     * callWithDefault.
     */
    public final CharSequence getSelectedText(int flags) {
        if (this.active) {
            return (CharSequence) CarExecutors.callWithDefault(new IntArgCallable(this, flags, 3), null);
        }
        return null;
    }

    public final CharSequence getTextAfterCursor(int length, int flags) {
        if (this.active) {
            return (CharSequence) CarExecutors.callWithDefault(new IntPairCallable(this, length, flags, 2), null);
        }
        return null;
    }

    /**
     * Example: getTextBeforeCursor(10, 0) while active builds IntPairCallable(this, 10, 0, 0),
     * whose call() runs InputConnection.getTextBeforeCursor(10, 0); getTextAfterCursor does the
     * same with kind 2.
     */
    public final CharSequence getTextBeforeCursor(int length, int flags) {
        if (this.active) {
            return (CharSequence) CarExecutors.callWithDefault(new IntPairCallable(this, length, flags, 0), null);
        }
        return null;
    }

    /**
     * Not gated by active. The listener, which may be null, is wrapped in
     * CarEditableListenerProxy, so carEditable always receives a non-null proxy object.
     */
    public final void setEditableListener(CarEditableListener carEditableListener) {
        this.carEditable.setCarEditableListener(new CarEditableListenerProxy(carEditableListener));
    }

    /**
     * Beginning and ending a batch run through callWithDefault rather than enqueue, and return the
     * value it produces instead of a fixed true. BatchEditCallable kind 1 begins and kind 0 ends,
     * with false as the default.
     */
    public final boolean beginBatchEdit() {
        if (this.active) {
            return ((Boolean) CarExecutors.callWithDefault(new BatchEditCallable(this, 1), false)).booleanValue();
        }
        return false;
    }

    /**
     * Queued: true means only that the call was posted, not what InputConnection returned. Kinds
     * used by the queued calls: IntArgCallable 0 context menu, 1 editor action, 2 meta states;
     * IntPairCallable 1 selection, 3 delete, 4 composing region; TextCallable 0 commit, 1
     * composing.
     */
    public final boolean clearMetaKeyStates(int states) {
        return enqueue(new IntArgCallable(this, states, 2));
    }

    public final boolean commitText(CharSequence text, int newCursorPosition) {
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

    /**
     * Kind 2 reaches the default branch of BatchEditCallable, which calls finishComposingText.
     */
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
     * Stores the target connection and editor and starts with active true, so calls are forwarded
     * until setActive clears it.
     */
    public ProxyInputConnectionStub(InputConnection inputConnection, CarEditable carEditable) {
        this();
        this.inputConnection = inputConnection;
        this.active = true;
        this.carEditable = carEditable;
    }

    /**
     * Lets the callables reach the private field, and it is read when call() runs rather than when
     * the callable is built.
     */
    static InputConnection getInputConnection(ProxyInputConnectionStub stub) {
        return stub.inputConnection;
    }

    /**
     * Setting false makes the gated calls return false, 0 or null and makes enqueue post nothing;
     * setting true resumes forwarding.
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
