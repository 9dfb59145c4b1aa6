/*
 * The private constructor rules out any other instance; a is created when the class initializes.
 */
package androidx.f;

// Loaded by r's case 1; a is its one instance.
public final class g {
    public static final g a = new g();

    private g() {
    }
}
