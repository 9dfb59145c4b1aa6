/*
 * Pairs an n source with its v slots, keeping both references exactly as given.
 */
package androidx.f;

// A table of slots over a source.
public final class o {
    public final n a;
    public final v[] b;

    public o(n source, v[] slots) {
        this.a = source;
        this.b = slots;
    }
}
