package androidx.f;

// One slot of a table.
public final class v {
}
