/*
 * Holds one int count and a bit-field int, with a shared default instance registered through aj.C
 * at class load.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheStatsSample extends aj implements bi {
  private static final CacheStatsSample DEFAULT_INSTANCE;
  private int bitField0_;
  private int count_;

  private CacheStatsSample() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    // Codes 3 to 7 give the z result, a new instance, a MessageBuilder, the default instance and
    // the aj.w result; every other code gives null.
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new CacheStatsSample(0);
      case 4:
        return new MessageBuilder((short[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheStatsSample.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheStatsSample(0);
    aj.C(CacheStatsSample.class, DEFAULT_INSTANCE);
  }

  static CacheStatsSample getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheStatsSample(int ignored) {
  }

}
