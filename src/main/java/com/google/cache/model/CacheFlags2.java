/*
 * Holds four boolean flags and a bit-field int, with a shared default instance registered through
 * aj.C at load time and handed out by the dispatch method.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheFlags2 extends aj implements bi {
  private static final CacheFlags2 DEFAULT_INSTANCE;
  private int bitField0_;
  private boolean shouldShard_;
  private boolean combinedGlobalShards_;
  private boolean globalHot_;
  private boolean endpointOut_;

  private CacheFlags2() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new CacheFlags2(0);
      case 4:
        // Unlike the other types here, the builder comes from the no-argument MessageBuilder
        // constructor.
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheFlags2.class);
      default:
        break;
    }
    return null;
  }

  static {
    // The int constructor leaves every flag false, so all four flags are off in the default
    // instance.
    DEFAULT_INSTANCE = new CacheFlags2(0);
    aj.C(CacheFlags2.class, DEFAULT_INSTANCE);
  }

  static CacheFlags2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheFlags2(int ignored) {
  }
}
