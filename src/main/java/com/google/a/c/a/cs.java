package com.google.a.c.a;

// A message type used only as a field type; none of its members is used.
final class cs {
}
