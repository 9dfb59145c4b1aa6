/*
 * Records which annotated methods of one observer class handle which lifecycle events, and calls
 * them by reflection. HandlerCache builds it from a method-to-event map, AnnotatedObserver calls
 * dispatch for each event, and invokeAll runs the matching HandlerMethods on the target.
 * eventsByHandler is kept as given, so AnnotatedLifecycleRegistry can test it for emptiness when
 * deciding whether to wrap.
 */
package androidx.e;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EventHandlers {
    /**
     * An event with no handlers has no key here, so the lookup returns null and invokeAll does
     * nothing for it.
     */
    final Map handlersByEvent;
    final Map eventsByHandler;

    /**
     * Turns the method-to-event map into event-to-methods lists, so dispatch needs only one lookup
     * per event.
     */
    EventHandlers(Map map) {
        this.eventsByHandler = map;
        this.handlersByEvent = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Event event = (Event) entry.getValue();
            // Example: methods m1 and m2 both mapped to ON_START end up in one ON_START list
            // holding both, in the map's iteration order.
            List handlers = (List) this.handlersByEvent.get(event);
            if (handlers == null) {
                handlers = new ArrayList();
                this.handlersByEvent.put(event, handlers);
            }
            handlers.add((HandlerMethod) entry.getKey());
        }
    }

    private static void invokeAll(List list, LifecycleOwner source, Event event, Object target) {
        if (list != null) {
            // Handlers run from the last one in the list to the first. An exception from any of
            // them stops the rest.
            for (int size = list.size() - 1; size >= 0; size--) {
                HandlerMethod methodEventKey = (HandlerMethod) list.get(size);
                try {
                    // Call type 0 takes no arguments and 1 takes the source. Any other value takes
                    // both source and event.
                    switch (methodEventKey.callType) {
                        case 0:
                            methodEventKey.method.invoke(target, new Object[0]);
                            break;
                        case 1:
                            methodEventKey.method.invoke(target, source);
                            break;
                        default:
                            methodEventKey.method.invoke(target, source, event);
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

    final void dispatch(LifecycleOwner source, Event event, Object target) {
        Map map = this.handlersByEvent;
        invokeAll((List) map.get(event), source, event, target);
        // ON_ANY handlers run for every event, after the handlers for that specific event.
        invokeAll((List) map.get(Event.ON_ANY), source, event, target);
    }
}
