package androidx.e;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class q implements Function0 {
    private final int $cid;
    public final Lifecycle a;

    public q(Lifecycle source, int i) {
        this.$cid = i;
        this.a = source;
    }

    /**
     * Case 0 requires source to be an s. Otherwise a state is built from source.a(), registered
     * through source.b, then returned.
     */
    @Override
    public final Object invoke() {
        int i = this.$cid;
        Lifecycle source = this.a;
        StateFlow result;
        switch (i) {
            case 0:
                result = s.e((s) source);
                return result;
            default:
                MutableStateFlow state = StateFlowKt.MutableStateFlow(source.getCurrentState());
                source.addObserver((LifecycleObserver) new k(state));
                result = FlowKt.asStateFlow(state);
                return result;
        }
    }
}
