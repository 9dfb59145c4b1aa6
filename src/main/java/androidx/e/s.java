package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

/**
 * The lifecycle registry, with the steps its passes take (p) and its state flow (q). An entry
 * pairs an observer with the state it was last moved to.
 */
public class s extends LifecycleRegistry {
    public s(LifecycleOwner owner) {
        super(owner);
    }

    // Moves the entry's observer up, one event at a time, to the registry's state.
    public static a.k d(s target, LifecycleOwner owner, Map.Entry entry) {
        while (((State) entry.getValue()).compareTo(target.getCurrentState()) < 0) {
            f(owner, entry, Event.upFrom((State) entry.getValue()));
        }
        return a.k.a;
    }

    // Moves the entry's observer down, one event at a time, to the registry's state.
    public static a.k c(s target, LifecycleOwner owner, Map.Entry entry) {
        while (((State) entry.getValue()).compareTo(target.getCurrentState()) > 0) {
            f(owner, entry, Event.downFrom((State) entry.getValue()));
        }
        return a.k.a;
    }

    private static void f(LifecycleOwner owner, Map.Entry entry, Event event) {
        ((LifecycleEventObserver) entry.getKey()).onStateChanged(owner, event);
        entry.setValue(event.getTargetState());
    }

    // The registry's state as a read-only flow that follows it.
    public static b.b.a.c e(s target) {
        return (b.b.a.c) new q(target, 1).a();
    }
}
