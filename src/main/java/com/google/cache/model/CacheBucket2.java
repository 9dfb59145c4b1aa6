/*
 * Holds three int fields and a single default instance, registered with aj.C at class load, that
 * the dispatch method serves to callers.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheBucket2 extends aj implements bi {
  private static final CacheBucket2 DEFAULT_INSTANCE;
  private int bitField0_;
  private int shards_;
  private int shardDomains_;

  private CacheBucket2() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    // After the shift by one, code 4 builds a new zeroed instance through the int constructor and
    // code 6 returns the shared default; unmatched codes fall through to null.
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new CacheBucket2(0);
      case 4:
        // The casts on the null arguments only select which MessageBuilder constructor overload
        // runs.
        return new MessageBuilder((short[]) null, (char[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheBucket2.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheBucket2(0);
    aj.C(CacheBucket2.class, DEFAULT_INSTANCE);
  }

  static CacheBucket2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheBucket2(int ignored) {
  }
}
