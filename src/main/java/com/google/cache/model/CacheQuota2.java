/*
 * Holds five int fields and a bit-field int, served through a dispatch method and a default
 * instance registered with aj.C at class load.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheQuota2 extends aj implements bi {
  private static final CacheQuota2 DEFAULT_INSTANCE;
  private int bitField0_;
  private int isFixedPartition_;
  private int quotaBytes_;
  private int fromGfe_;
  private int fromInstanceGroup_;
  private int quotaKeys_;

  private CacheQuota2() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    // Example: b(6, null) maps to case 5 and returns DEFAULT_INSTANCE, while b(8, null) matches no
    // case and returns null.
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        return new CacheQuota2(0);
      case 4:
        return new MessageBuilder((byte[][]) null, (byte[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheQuota2.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheQuota2(0);
    aj.C(CacheQuota2.class, DEFAULT_INSTANCE);
  }

  static CacheQuota2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Empty, so quotaBytes_, quotaKeys_ and the other ints of a new instance are all 0.
   */
  public CacheQuota2(int ignored) {
  }
}
