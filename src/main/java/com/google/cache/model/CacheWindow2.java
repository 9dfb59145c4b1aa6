/*
 * Holds five int fields, including a start and an end key, plus a bit-field int, with a default
 * instance registered through aj.C at class load.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheWindow2 extends aj implements bi {
  private static final CacheWindow2 DEFAULT_INSTANCE;
  private int bitField0_;
  private int startRangeKey_;
  private int endRangeKey_;
  private int windowBytes_;
  private int windowKeys_;
  private int cutoff_;

  private CacheWindow2() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    // Example: b(5, null) lands on case 4 and returns a new MessageBuilder, while b(7, null) lands
    // on case 6 and returns aj.w(CacheWindow2.class).
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        return new CacheWindow2(0);
      case 4:
        return new MessageBuilder((float[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheWindow2.class);
      default:
        break;
    }
    return null;
  }

  static {
    // Built through the int constructor, which sets nothing, so every key and size field is 0.
    DEFAULT_INSTANCE = new CacheWindow2(0);
    aj.C(CacheWindow2.class, DEFAULT_INSTANCE);
  }

  static CacheWindow2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheWindow2(int ignored) {
  }

}
