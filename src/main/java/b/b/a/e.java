package b.b.a;

public final class e {
    private e() {
    }

    // A state holding value.
    public static a_2 a(Object value) {
        return new a_2(value);
    }

    // A read-only view of state.
    public static c b(a_2 state) {
        return state::a;
    }
}
