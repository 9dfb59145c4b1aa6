/*
 * The single INSTANCE caches one EventHandlers per class in a ConcurrentHashMap, so each class is
 * scanned by reflection only once; AnnotatedLifecycleRegistry and AnnotatedObserver both read from
 * it.
 */
package androidx.e;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Finds, once per class, the methods annotated with u and the event each one handles.
final class HandlerCache {
    static final HandlerCache INSTANCE = new HandlerCache();
    private final Map<Class, EventHandlers> infos = new ConcurrentHashMap<>();

    final EventHandlers get(Class type) {
        // The lookup and the store are separate steps, so two threads meeting a new class may each
        // run find; the map keeps whichever put lands last, and both results hold equal handlers.
        EventHandlers info = infos.get(type);
        if (info == null) {
            info = find(type);
            infos.put(type, info);
        }
        return info;
    }

    /**
     * Looks through the class and then its superclasses, so a subclass's method hides a same-named
     * one above it. The call type is the parameter count: none, the source, or source and event.
     */
    private static EventHandlers find(Class type) {
        Map handlers = new HashMap();
        for (Class current = type; current != null; current = current.getSuperclass()) {
            for (Method method : current.getDeclaredMethods()) {
                u annotation = method.getAnnotation(u.class);
                if (annotation != null) {
                    // Example: if class B and its superclass A both annotate a one-parameter
                    // method named onStart, B's is met first, A's then counts as already present,
                    // and only B's is kept.
                    handlers.putIfAbsent(new HandlerMethod(method.getParameterCount(), method), annotation.a());
                }
            }
        }
        return new EventHandlers(handlers);
    }
}
