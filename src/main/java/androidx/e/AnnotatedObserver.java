/*
 * Wraps one object whose class has u-annotated methods so a LifecycleRegistry can drive it as a
 * LifecycleEventObserver: each event goes, with the owner and the wrapped object, to the class's
 * cached EventHandlers.
 */
package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

final class AnnotatedObserver implements LifecycleEventObserver {
    private final Object target;
    private final EventHandlers handlers;

    AnnotatedObserver(Object target) {
        this.target = target;
        // Handler lookup is keyed on the target's runtime class and resolved once per wrapper.
        this.handlers = HandlerCache.INSTANCE.get(target.getClass());
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        this.handlers.dispatch(source, event, this.target);
    }
}
