/*
 * Holds three int fields and a bit-field int, with a zeroed default instance registered at class
 * load and a dispatch method driven by request codes.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheRegion extends aj implements bi {
  private static final CacheRegion DEFAULT_INSTANCE;
  private int bitField0_;
  private int epoch_;
  private int activeChecksum_;
  private int shadowChecksum_;

  private CacheRegion() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    // Code 4 returns a new, separate instance, never the shared default.
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
        return new CacheRegion(0);
      case 4:
        return new MessageBuilder((boolean[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheRegion.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheRegion(0);
    aj.C(CacheRegion.class, DEFAULT_INSTANCE);
  }

  /**
   * Returns the object stored by the static block, which class initialization runs before any
   * static method.
   */
  static CacheRegion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheRegion(int ignored) {
  }

}
