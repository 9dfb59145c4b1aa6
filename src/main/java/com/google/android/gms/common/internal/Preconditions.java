package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    // Throws IllegalStateException when the expression is false.
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
