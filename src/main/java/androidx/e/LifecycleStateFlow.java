/*
 * A Function0 whose invoke produces a StateFlow of a Lifecycle's state.
 * AnnotatedLifecycleRegistry.currentStateFlow creates one with case 1 and invokes it at once. Case
 * 0 goes back through currentStateFlow, which builds a case-1 instance on the same lifecycle, so
 * both paths end in the default branch.
 */
package androidx.e;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LifecycleStateFlow implements Function0 {
    private final int caseId;
    public final Lifecycle lifecycle;

    public LifecycleStateFlow(Lifecycle lifecycle, int caseId) {
        this.caseId = caseId;
        this.lifecycle = lifecycle;
    }

    /**
     * Case 0 requires source to be an AnnotatedLifecycleRegistry. Otherwise a state flow is built
     * from source.getCurrentState(), kept up to date through source.addObserver, then returned.
     */
    @Override
    public final Object invoke() {
        int i = this.caseId;
        Lifecycle source = this.lifecycle;
        StateFlow result;
        switch (i) {
            case 0:
                result = AnnotatedLifecycleRegistry.currentStateFlow((AnnotatedLifecycleRegistry) source);
                return result;
            default:
                // Seeding the flow with the current state gives it a value before any event
                // arrives.
                MutableStateFlow state = StateFlowKt.MutableStateFlow(source.getCurrentState());
                source.addObserver(new StateFlowUpdater(state));
                result = FlowKt.asStateFlow(state);
                return result;
        }
    }
}
