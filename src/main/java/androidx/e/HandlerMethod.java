/*
 * Pairs an annotated method with its call type, the parameter count EventHandlers uses to pick how
 * to invoke it. Its name-based equality is what lets HandlerCache's putIfAbsent treat an
 * overriding method as the same handler.
 */
package androidx.e;

import java.lang.reflect.Method;

final class HandlerMethod {
    final int callType;
    final Method method;

    HandlerMethod(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        // This lets invoke reach non-public observer methods.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandlerMethod)) {
            return false;
        }
        HandlerMethod other = (HandlerMethod) obj;
        // Only the call type and method name count, so same-named methods with different
        // parameters or declaring classes are equal.
        return this.callType == other.callType && this.method.getName().equals(other.method.getName());
    }

    @Override
    public final int hashCode() {
        // Built from the same two parts equals compares, so equal handlers always hash alike.
        return this.method.getName().hashCode() + (this.callType * 31);
    }
}
