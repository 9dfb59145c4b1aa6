package b.b.a;

// A state its holder sets with b.
public final class a_2 implements c {
    private volatile Object value;

    a_2(Object value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return value;
    }

    public final void b(Object value) {
        this.value = value;
    }
}
