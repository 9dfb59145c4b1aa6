/*
 * Provides generated messages with a static registry of default instances and helpers that package
 * message info. A subclass registers its default with C, and w later gives it back as the parser.
 * Everything else a message needs is answered through b by each subclass.
 */
package com.google.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. Subclasses answer b(n, arg) by n - 1: 2 message info, 3 a new
 * instance, 4 a new builder, 5 the default instance, 6 the parser.
 */
public abstract class aj {
    /**
     * Keyed by message class and concurrent, so registrations and lookups may come from any
     * thread.
     */
    private static final Map<Class<?>, aj> defaults = new ConcurrentHashMap<>();

    protected aj() {
    }

    protected abstract Object b(int n, Object arg);

    // Registers the default instance of a message class.
    protected static <T extends aj> void C(Class<T> type, T defaultInstance) {
        // Registering again replaces the earlier default for that class.
        defaults.put(type, defaultInstance);
    }

    // Holds the message info as given; the info string is never interpreted.
    protected static Object z(aj defaultInstance, String info, Object[] objects) {
        // The three values are packed in this order into a fresh array, which a subclass returns
        // as its message info.
        return new Object[] {defaultInstance, info, objects};
    }

    // The parser of a message class: its registered default instance.
    protected static Object w(Class<?> type) {
        // Gives null for a class whose default has not been registered.
        return defaults.get(type);
    }

    protected static an t() {
        return an.a;
    }

    protected static ao u() {
        return ao.a;
    }

    protected static ap v() {
        return ap.a;
    }

    // A new builder.
    protected final Object o() {
        // The 5 is read as 4 under the n - 1 rule, which asks the subclass for a new builder.
        return b(5, null);
    }
}
