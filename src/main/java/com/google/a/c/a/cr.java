/*
 * Four constructors taking one to four arguments, each of which ignores its arguments and keeps no
 * state.
 */
package com.google.a.c.a;

/**
 * The builder of this package's messages. The constructor's arguments only tell the messages'
 * builders apart; every caller passes nulls.
 */
final class cr {
    cr(Object a) {
    }

    cr(Object a, Object b) {
    }

    cr(Object a, Object b, Object c) {
    }

    cr(Object a, Object b, Object c, Object d) {
    }
}
