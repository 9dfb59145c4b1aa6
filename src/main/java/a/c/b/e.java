package a.c.b;

public final class e {
    private e() {
    }

    // Throws NullPointerException naming the parameter when value is null.
    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
