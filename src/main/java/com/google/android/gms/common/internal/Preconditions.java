/*
 * Provides checks that throw without a message, plus a formatter that never throws over mismatched
 * arguments.
 */
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    // Throws IllegalStateException when the expression is false.
    public static void checkState(boolean expression) {
        if (!expression) {
            // The exception carries no message.
            throw new IllegalStateException();
        }
    }

    // Returns obj, throwing NullPointerException when it is null.
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }

    // Replaces each %s in template with the next argument; arguments left over are appended in
    // square brackets, so a template that does not match its arguments still formats.
    public static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i = 0;
        // Stops when the arguments run out or when no %s is left. For example, format("a %s b %s",
        // 1) gives "a 1 b %s".
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            // Each argument goes through StringBuilder.append(Object), so a null argument prints
            // as null.
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        // The rest of the template, including any %s left unfilled, is copied as is.
        sb.append(template.substring(start));
        if (i < args.length) {
            // For example, format("x %s", 1, 2, 3) fills 1, finds no further %s, and gives "x 1
            // [2, 3]".
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
