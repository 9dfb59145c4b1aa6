package androidx.e;

final class v implements m {
    private final Object a;
    private final a_2 b;

    v(Object target) {
        this.a = target;
        // Handler lookup is keyed on the target's runtime class and resolved once per wrapper.
        this.b = c.a.a(target.getClass());
    }

    @Override
    public final void a(o source, i event) {
        this.b.a(source, event, this.a);
    }
}
