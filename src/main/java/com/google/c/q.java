package com.google.c;

// A bytes field; a is the empty value.
public final class q {
    public static final q a = new q();

    private q() {
    }
}
