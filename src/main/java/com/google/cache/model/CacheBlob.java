/*
 * Holds five int fields and keeps one default instance, created and handed to aj.C when the class
 * loads, which the dispatch method returns or uses on request.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheBlob extends aj implements bi {
  private static final CacheBlob DEFAULT_INSTANCE;
  private int bitField0_;
  private int enableMdr_;
  private int equiwidthsOnly_;
  private int hllNumBuckets_;
  private int sampleSeries_;

  private CacheBlob() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    // Codes are shifted down by one: 3 yields the z result, 4 a new instance, 5 a MessageBuilder,
    // 6 the default instance, 7 the aj.w result, and any other code null.
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new CacheBlob(0);
      case 4:
        return new MessageBuilder((byte[]) null, (byte[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheBlob.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheBlob(0);
    aj.C(CacheBlob.class, DEFAULT_INSTANCE);
  }

  static CacheBlob getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheBlob(int ignored) {
  }
}
