package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class a_2 {
    final Map a;
    final Map b;

    /**
     * Turns the method-to-event map into event-to-methods lists, so dispatch needs only one lookup
     * per event.
     */
    a_2(Map map) {
        this.b = map;
        this.a = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Event event = (Event) entry.getValue();
            List handlers = (List) this.a.get(event);
            if (handlers == null) {
                handlers = new ArrayList();
                this.a.put(event, handlers);
            }
            handlers.add((b_2) entry.getKey());
        }
    }

    private static void b(List list, LifecycleOwner source, Event event, Object target) {
        if (list != null) {
            // Handlers run from the last one in the list to the first. An exception from any of
            // them stops the rest.
            for (int size = list.size() - 1; size >= 0; size--) {
                b_2 methodEventKey = (b_2) list.get(size);
                try {
                    // Call type 0 takes no arguments and 1 takes the source. Any other value takes
                    // both source and event.
                    switch (methodEventKey.a) {
                        case 0:
                            methodEventKey.b.invoke(target, new Object[0]);
                            break;
                        case 1:
                            methodEventKey.b.invoke(target, source);
                            break;
                        default:
                            methodEventKey.b.invoke(target, source, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The observer's own exception is passed on as the cause instead of the
                    // reflection wrapper.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }

    final void a(LifecycleOwner source, Event event, Object target) {
        Map map = this.a;
        b((List) map.get(event), source, event, target);
        // ON_ANY handlers run for every event, after the handlers for that specific event.
        b((List) map.get(Event.ON_ANY), source, event, target);
    }
}
