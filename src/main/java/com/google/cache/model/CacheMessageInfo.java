/*
 * Holds no state: every constructor ignores its arguments and keeps nothing, so the arity chosen
 * is the only difference between calls.
 */
package com.google.cache.model;

/**
 * The builder of the Proto messages (ProtoDetails.newBuilder() returns one). The constructor's
 * arguments only tell the messages' builders apart; every caller passes nulls.
 */
public final class CacheMessageInfo {
    CacheMessageInfo(Object a, Object b) {
    }

    CacheMessageInfo(Object a, Object b, Object c) {
    }

    CacheMessageInfo(Object a, Object b, Object c, Object d, Object e) {
    }
}
