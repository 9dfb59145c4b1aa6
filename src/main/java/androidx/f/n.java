package androidx.f;

// The source that r's case 0 builds a slot table for.
public final class n {
}
