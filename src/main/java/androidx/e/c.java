package androidx.e;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Finds, once per class, the methods annotated with u and the event each one handles.
final class c {
    static final c a = new c();
    private final Map<Class, a_2> infos = new ConcurrentHashMap<>();

    final a_2 a(Class type) {
        a_2 info = infos.get(type);
        if (info == null) {
            info = b(type);
            infos.put(type, info);
        }
        return info;
    }

    /**
     * Looks through the class and then its superclasses, so a subclass's method hides a same-named
     * one above it. The call type is the parameter count: none, the source, or source and event.
     */
    private static a_2 b(Class type) {
        Map handlers = new HashMap();
        for (Class k = type; k != null; k = k.getSuperclass()) {
            for (Method method : k.getDeclaredMethods()) {
                u annotation = method.getAnnotation(u.class);
                if (annotation != null) {
                    handlers.putIfAbsent(new b_2(method.getParameterCount(), method), annotation.a());
                }
            }
        }
        return new a_2(handlers);
    }
}
