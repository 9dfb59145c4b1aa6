/*
 * Holds int, boolean and nested CacheTierSpec fields, with one default instance registered at
 * class load and a dispatch method keyed by request code.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheLease extends aj implements bi {
  private static final CacheLease DEFAULT_INSTANCE;
  private int bitField0_;
  private int expectedComputation_;
  private boolean multiMaxStaleness_;
  /**
   * Starts null in every instance made by the int constructor, the default instance included.
   */
  private CacheTierSpec tierSpec_;
  private int requestSetCreationTimeMs_;

  private CacheLease() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    // After the shift by one, codes 3 to 7 yield the z result, a new instance, a MessageBuilder,
    // the default instance and the aj.w result; other codes give null.
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new CacheLease(0);
      case 4:
        return new MessageBuilder((char[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheLease.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheLease(0);
    aj.C(CacheLease.class, DEFAULT_INSTANCE);
  }

  static CacheLease getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheLease(int ignored) {
  }

}
