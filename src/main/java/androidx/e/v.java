package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

final class v implements LifecycleEventObserver {
    private final Object a;
    private final a_2 b;

    v(Object target) {
        this.a = target;
        // Handler lookup is keyed on the target's runtime class and resolved once per wrapper.
        this.b = c.a.a(target.getClass());
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        this.b.a(source, event, this.a);
    }
}
