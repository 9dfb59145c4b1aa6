/*
 * A Function1 over a registry entry that pairs an observer with its last state. invoke casts its
 * argument to Map.Entry, brings that observer to the registry's current state through the chosen
 * move, and always returns Unit.INSTANCE. registry and owner are fixed at construction; owner is
 * the source each observer callback receives.
 */
package androidx.e;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * One class serves two passes, chosen by caseId. Case 0 forwards the entry to
 * AnnotatedLifecycleRegistry.moveUp, and any other value forwards it to moveDown.
 */
public final class ObserverPass implements Function1 {
    private final int caseId;
    public final AnnotatedLifecycleRegistry registry;
    public final LifecycleOwner owner;

    public ObserverPass(AnnotatedLifecycleRegistry registry, LifecycleOwner owner, int caseId) {
        this.caseId = caseId;
        this.registry = registry;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        AnnotatedLifecycleRegistry registry = this.registry;
        LifecycleOwner owner = this.owner;
        Unit result;
        switch (i) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                result = AnnotatedLifecycleRegistry.moveUp(registry, owner, entry);
                return result;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                result = AnnotatedLifecycleRegistry.moveDown(registry, owner, entry);
                return result;
            }
        }
    }
}
