/*
 * Holds three int fields and a bit-field int. One zero-valued default instance is created at class
 * load and passed to aj.C; dispatch code 6 and getDefaultInstance both return it.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheKeyPart extends aj implements bi {
  private static final CacheKeyPart DEFAULT_INSTANCE;
  private int bitField0_;
  private int achievableStalenessMs_;
  private int achievableHitRate_;
  private int workingset_;

  private CacheKeyPart() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
        return new CacheKeyPart(0);
      case 4:
        // The single null argument is cast to char[][][] to pick that MessageBuilder overload.
        return new MessageBuilder((char[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheKeyPart.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheKeyPart(0);
    aj.C(CacheKeyPart.class, DEFAULT_INSTANCE);
  }

  static CacheKeyPart getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Sets nothing, so every field of an instance built here reads zero.
   */
  public CacheKeyPart(int ignored) {
  }

}
