/*
 * Holds three int fields, two booleans and a bit-field int, with a default instance built at class
 * load and given to aj.C. CacheHandleList's entry array names this type by class.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CachePolicy2 extends aj implements bi {
  private static final CachePolicy2 DEFAULT_INSTANCE;
  private int bitField0_;
  private int maxKeys_;
  private int weightLimit_;
  private int tier_;
  private boolean cacheMetadata_;
  private boolean cacheHandles_;

  private CachePolicy2() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        // Built with the int constructor, so the ints start at 0 and both booleans are false.
        return new CachePolicy2(0);
      case 4:
        // The null cast to float[][] picks one MessageBuilder overload among several that take
        // different array types.
        return new MessageBuilder((float[][]) null, (byte[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CachePolicy2.class);
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new CachePolicy2(0);
    aj.C(CachePolicy2.class, DEFAULT_INSTANCE);
  }

  static CachePolicy2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CachePolicy2(int ignored) {
  }
}
