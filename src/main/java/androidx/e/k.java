package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Keeps a state flow at the state each event leads to.
final class k implements LifecycleEventObserver {
    private final b.b.a.a_2 a;

    k(b.b.a.a_2 state) {
        this.a = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        this.a.b(event.getTargetState());
    }
}
