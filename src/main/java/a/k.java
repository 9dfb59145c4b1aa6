package a;

// The one value of a function that returns nothing.
public final class k {
    public static final k a = new k();

    private k() {
    }
}
