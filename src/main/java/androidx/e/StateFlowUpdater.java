/*
 * LifecycleStateFlow adds this as an observer. It has no u-annotated methods, so
 * AnnotatedLifecycleRegistry adds it unwrapped.
 */
package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

// Keeps a state flow at the state each event leads to.
final class StateFlowUpdater implements LifecycleEventObserver {
    private final MutableStateFlow state;

    StateFlowUpdater(MutableStateFlow state) {
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        // Example: ON_STOP sets the flow to CREATED.
        this.state.setValue(event.getTargetState());
    }
}
