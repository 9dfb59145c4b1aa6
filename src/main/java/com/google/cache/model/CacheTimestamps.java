/*
 * Holds an int and a long delta with a bit-field int, and a code-driven dispatch method serves a
 * shared default instance, new instances and a MessageBuilder.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheTimestamps extends aj implements bi {
  private static final CacheTimestamps DEFAULT_INSTANCE;
  private int bitField0_;
  private int creationDelta_;
  /**
   * Declared long, unlike creationDelta_, so it can hold values outside the int range.
   */
  private long creationDeltaMs_;

  private CacheTimestamps() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new CacheTimestamps(0);
      case 4:
        // The int[][] cast on the first null chooses which MessageBuilder overload runs.
        return new MessageBuilder((int[][]) null, (byte[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheTimestamps.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheTimestamps(0);
    aj.C(CacheTimestamps.class, DEFAULT_INSTANCE);
  }

  static CacheTimestamps getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheTimestamps(int ignored) {
  }

}
