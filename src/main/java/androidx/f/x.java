/*
 * Cannot be instantiated; its only member is the static field d.
 */
package androidx.f;

// Loaded by r's case 2. Its field's type, car.CarConnector, is a class of statics only, so d holds no object.
public final class x {
    public static com.google.android.gms.car.CarConnector d;

    private x() {
    }
}
