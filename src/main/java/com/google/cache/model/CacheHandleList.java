/*
 * Holds a count, a bit-field int and a list field, with one default instance registered at class
 * load. The dispatch method returns that instance, new instances, a MessageBuilder, or the z and
 * aj.w results.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.ap;
import com.google.c.bi;

public final class CacheHandleList extends aj implements bi {
  private static final CacheHandleList DEFAULT_INSTANCE;
  private int bitField0_;
  private int nHandles_;
  private ap handles_ = v();

  private CacheHandleList() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        // CachePolicy2.class sits among the entries passed to z, linking this type to
        // CachePolicy2.
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", CachePolicy2.class, ""});
      case 3:
        // Uses the private constructor, so the field initializer sets handles_ on each new
        // instance.
        return new CacheHandleList();
      case 4:
        return new MessageBuilder((boolean[][]) null, (byte[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheHandleList.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CacheHandleList();
    aj.C(CacheHandleList.class, DEFAULT_INSTANCE);
  }

  static CacheHandleList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
