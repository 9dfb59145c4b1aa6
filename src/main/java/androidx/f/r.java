package androidx.f;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class r implements Function1 {
    private final int caseId;

    public r(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                n source = (n) obj;
                v[] slots = new v[32];
                for (int i = 0; i < 32; i++) {
                    slots[i] = new v();
                }
                result = new o(source, slots);
                break;
            }
            case 1: {
                String text = (String) obj;
                // Read for its class-initialization side effect.
                g loaded = g.a;
                result = false;
                break;
            }
            case 2: {
                String text = (String) obj;
                // Read for its class-initialization side effect.
                com.google.android.gms.car.CarConnector loaded = x.d;
                result = false;
                break;
            }
            default:
                result = (String) obj;
                Intrinsics.checkNotNullParameter(result, "line");
                break;
        }
        return result;
    }
}
