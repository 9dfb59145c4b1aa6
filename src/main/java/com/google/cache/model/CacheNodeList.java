/*
 * Holds a node count, a bit-field int and a list field, with a default instance registered through
 * aj.C when the class loads.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.ap;
import com.google.c.bi;

public final class CacheNodeList extends aj implements bi {
  private static final CacheNodeList DEFAULT_INSTANCE;
  private int bitField0_;
  private int nNodes_;
  private ap nodes_ = v();

  private CacheNodeList() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        // The entries passed to z include CacheEntryOptions.class, linking this type to
        // CacheEntryOptions.
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CacheEntryOptions.class});
      case 3:
        // New instances come from the private constructor, and the field initializer sets nodes_
        // before any caller sees the instance.
        return new CacheNodeList();
      case 4:
        return new MessageBuilder((char[][]) null, (byte[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheNodeList.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheNodeList();
    aj.C(CacheNodeList.class, DEFAULT_INSTANCE);
  }

  static CacheNodeList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
