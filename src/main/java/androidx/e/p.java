package androidx.e;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * One class serves two callbacks, chosen by $cid. Case 0 forwards the entry to s.d, and any other
 * value forwards it to s.c.
 */
public final class p implements Function1 {
    private final int $cid;
    public final s a;
    public final LifecycleOwner b;

    public p(s target, LifecycleOwner observer, int i) {
        this.$cid = i;
        this.a = target;
        this.b = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$cid;
        s target = this.a;
        LifecycleOwner observer = this.b;
        Unit result;
        switch (i) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                result = s.d(target, observer, entry);
                return result;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                result = s.c(target, observer, entry);
                return result;
            }
        }
    }
}
