/*
 * Holds no state: all four constructors discard their arguments, so every instance behaves the
 * same whichever constructor made it.
 */
package com.google.cache.model;

/**
 * The builder of the Cache messages. The constructor's arguments only tell the messages' builders
 * apart; every caller passes nulls.
 */
final class MessageBuilder {
    MessageBuilder() {
    }

    MessageBuilder(Object a) {
    }

    MessageBuilder(Object a, Object b) {
    }

    MessageBuilder(Object a, Object b, Object c) {
    }
}
