package com.google.c;

// Marks a message type.
public interface bi {
}
