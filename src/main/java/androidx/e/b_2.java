package androidx.e;

import java.lang.reflect.Method;

final class b_2 {
    final int a;
    final Method b;

    b_2(int callType, Method method) {
        this.a = callType;
        this.b = method;
        // This lets invoke reach non-public observer methods.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) obj;
        // Only the call type and method name count, so same-named methods with different
        // parameters or declaring classes are equal.
        return this.a == other.a && this.b.getName().equals(other.b.getName());
    }

    @Override
    public final int hashCode() {
        return this.b.getName().hashCode() + (this.a * 31);
    }
}
