/*
 * Holds two list fields and no scalars, with one default instance registered at class load and a
 * dispatch method keyed by request code.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.ap;
import com.google.c.bi;

public final class CacheRoute extends aj implements bi {
  private static final CacheRoute DEFAULT_INSTANCE;
  /**
   * Both lists take their starting value from v() on every construction, including the default
   * instance.
   */
  private ap primaryWindows_ = v();
  private ap backupWindows_ = v();

  private CacheRoute() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        // The entry array names CacheWindow.class twice.
        return z(DEFAULT_INSTANCE, "", new Object[]{"", CacheWindow.class, "", CacheWindow.class});
      case 3:
        return new CacheRoute();
      case 4:
        return new MessageBuilder((float[]) null, (byte[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheRoute.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheRoute();
    aj.C(CacheRoute.class, DEFAULT_INSTANCE);
  }

  static CacheRoute getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
