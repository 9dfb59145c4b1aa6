/*
 * Holds scalar, string, byte-data and list fields. One default instance is built at class load and
 * registered through aj.C, and the dispatch method returns it, a new instance, a MessageBuilder,
 * or the z and aj.w results.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.an;
import com.google.c.ap;
import com.google.c.bi;
import com.google.c.q;

public final class CacheEntryOptions extends aj implements bi {
  private static final CacheEntryOptions DEFAULT_INSTANCE;
  private int bitField0_;
  private int safetyFactor_;
  private int dwellTime_;
  private boolean multiAccess_;
  /**
   * tierId_ and data_ start from fixed values and the list fields from t() and v() on each
   * construction, so no instance begins with these fields null.
   */
  private String tierId_ = "";
  private q data_ = q.a;
  private an localTiers_ = t();
  private an remoteTiers_ = t();
  private an propagatedTiers_ = t();
  private ap hints_ = v();

  private CacheEntryOptions() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        // The entry array names Counter.class among its entries, linking this type to Counter.
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", Counter.class, ""});
      case 3:
        return new CacheEntryOptions();
      case 4:
        return new MessageBuilder((short[][]) null, (byte[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheEntryOptions.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheEntryOptions();
    aj.C(CacheEntryOptions.class, DEFAULT_INSTANCE);
  }

  static CacheEntryOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
