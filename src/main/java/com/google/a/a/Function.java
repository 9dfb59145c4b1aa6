/*
 * Implementations map one input object to one output object through apply.
 */
package com.google.a.a;

// A function of one argument.
public interface Function {
    Object apply(Object input);
}
