/*
 * Observers whose classes carry u-annotated methods are added wrapped, and plain observers go
 * through unchanged. The wrappers map keys each wrapped observer to its one AnnotatedObserver.
 * Adding that observer again reuses the same wrapper, and removing it removes the wrapper the
 * registry actually holds. ObserverPass calls the static moveUp and moveDown to walk one entry
 * event by event. currentStateFlow builds its flow through LifecycleStateFlow.
 */
package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The lifecycle registry, with the steps its passes take (ObserverPass) and its state flow
 * (LifecycleStateFlow). An entry pairs an observer with the state it was last moved to. An
 * observer whose methods carry u is added as the AnnotatedObserver that calls them.
 */
public class AnnotatedLifecycleRegistry extends LifecycleRegistry {
    private final Map<LifecycleObserver, AnnotatedObserver> wrappers = new ConcurrentHashMap<>();

    public AnnotatedLifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // HandlerCache scans and caches the class on first sight; an empty map means no
        // u-annotated methods, so no wrapper is needed.
        if (!HandlerCache.INSTANCE.get(observer.getClass()).eventsByHandler.isEmpty()) {
            observer = wrappers.computeIfAbsent(observer, AnnotatedObserver::new);
        }
        super.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        // A plain observer never had a wrapper, so the null result falls back to removing the
        // observer itself.
        AnnotatedObserver wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    // Moves the entry's observer up, one event at a time, to the registry's state.
    public static Unit moveUp(AnnotatedLifecycleRegistry target, LifecycleOwner owner, Map.Entry entry) {
        // Example: an entry at CREATED under a RESUMED registry gets ON_START, which moves it to
        // STARTED, then ON_RESUME, which moves it to RESUMED, and the loop stops.
        while (((State) entry.getValue()).compareTo(target.getCurrentState()) < 0) {
            step(owner, entry, Event.upFrom((State) entry.getValue()));
        }
        return Unit.INSTANCE;
    }

    // Moves the entry's observer down, one event at a time, to the registry's state.
    public static Unit moveDown(AnnotatedLifecycleRegistry target, LifecycleOwner owner, Map.Entry entry) {
        // Example: an entry at RESUMED under a CREATED registry gets ON_PAUSE, which moves it to
        // STARTED, then ON_STOP, which moves it to CREATED.
        while (((State) entry.getValue()).compareTo(target.getCurrentState()) > 0) {
            step(owner, entry, Event.downFrom((State) entry.getValue()));
        }
        return Unit.INSTANCE;
    }

    /**
     * The entry's key must be a LifecycleEventObserver. The new state is stored only after the
     * observer returns, so an exception leaves the entry at its old state.
     */
    private static void step(LifecycleOwner owner, Map.Entry entry, Event event) {
        ((LifecycleEventObserver) entry.getKey()).onStateChanged(owner, event);
        entry.setValue(event.getTargetState());
    }

    // The registry's state as a read-only flow that follows it.
    public static StateFlow currentStateFlow(AnnotatedLifecycleRegistry target) {
        // Every call builds a new flow and adds a new StateFlowUpdater to this registry.
        return (StateFlow) new LifecycleStateFlow(target, 1).invoke();
    }
}
