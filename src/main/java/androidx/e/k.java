package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

// Keeps a state flow at the state each event leads to.
final class k implements LifecycleEventObserver {
    private final MutableStateFlow a;

    k(MutableStateFlow state) {
        this.a = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        this.a.setValue(event.getTargetState());
    }
}
