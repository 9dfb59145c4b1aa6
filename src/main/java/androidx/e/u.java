package androidx.e;

public @interface u {
    i a();
}
