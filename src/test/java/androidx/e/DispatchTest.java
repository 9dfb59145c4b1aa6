/*
 * Checks lifecycle dispatch to @u-marked methods: AnnotatedObserver calls a watcher's handlers for
 * each event, ObserverPass steps an observer entry toward the registry's state, and
 * LifecycleStateFlow mirrors the registry's current state.
 */
package androidx.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;

public class DispatchTest {
    /**
     * Its three handlers take zero, one and two parameters, so each form is exercised.
     */
    static class Watcher {
        final List<String> calls = new ArrayList<>();

        @u(a = Event.ON_START)
        void started() {
            calls.add("start");
        }

        @u(a = Event.ON_STOP)
        void stopped(LifecycleOwner owner) {
            calls.add("stop");
        }

        @u(a = Event.ON_ANY)
        void any(LifecycleOwner owner, Event event) {
            calls.add("any " + event);
        }
    }

    /**
     * A handler that throws shows how AnnotatedObserver reports a handler's failure.
     */
    static class Failing {
        @u(a = Event.ON_CREATE)
        void create() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void annotatedMethodsRunForTheirEventThenOnAny() {
        AnnotatedLifecycleRegistry registry = registry();
        LifecycleOwner owner = () -> registry;
        Watcher watcher = new Watcher();
        // An entry pairs the observer with the state it was last moved to; ObserverPass steps it to
        // the registry's state through AnnotatedLifecycleRegistry.
        Map.Entry entry = new AbstractMap.SimpleEntry(new AnnotatedObserver(watcher), State.INITIALIZED);
        registry.setCurrentState(State.STARTED);
        // Going from INITIALIZED to STARTED fires ON_CREATE and then ON_START, each specific
        // handler before the ON_ANY one, and leaves the entry at STARTED.
        new ObserverPass(registry, owner, 0).invoke(entry);
        assertEquals(State.STARTED, entry.getValue());
        registry.setCurrentState(State.CREATED);
        new ObserverPass(registry, owner, 1).invoke(entry);
        // ON_CREATE has no Watcher handler of its own, so it appears only as any ON_CREATE;
        // dropping to CREATED adds just the ON_STOP pair.
        assertEquals(List.of("any ON_CREATE", "start", "any ON_START", "stop", "any ON_STOP"),
                watcher.calls);

        // The handler's exception comes back wrapped, with its message on the cause.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new AnnotatedObserver(new Failing()).onStateChanged(owner, Event.ON_CREATE));
        assertEquals("boom", e.getCause().getMessage());
    }

    @Test
    public void stateFlowFollowsTheRegistry() {
        AnnotatedLifecycleRegistry registry = registry();
        // The flow starts at the registry's current state and follows setCurrentState with no
        // collector running.
        StateFlow flow = (StateFlow) new LifecycleStateFlow(registry, 0).invoke();
        assertSame(State.INITIALIZED, flow.getValue());
        registry.setCurrentState(State.RESUMED);
        assertSame(State.RESUMED, flow.getValue());
    }

    // The registry holds its owner only weakly, so the test keeps it.
    private LifecycleOwner registryOwner;

    /**
     * The one-slot array lets the owner lambda return a registry that needs that owner to be
     * built; the slot is read only when the lambda runs.
     */
    private AnnotatedLifecycleRegistry registry() {
        AnnotatedLifecycleRegistry[] holder = new AnnotatedLifecycleRegistry[1];
        registryOwner = () -> holder[0];
        holder[0] = new AnnotatedLifecycleRegistry(registryOwner);
        return holder[0];
    }
}
