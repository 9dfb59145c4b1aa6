package com.google.a.a;

// A function of one argument.
public interface a_2 {
    Object a(Object input);
}
