/*
 * Holds a boolean, four ints and a bit-field int, with a default instance registered at class
 * load. CacheLease keeps a field of this type.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheTierSpec extends aj implements bi {
  private static final CacheTierSpec DEFAULT_INSTANCE;
  private int bitField0_;
  private boolean absolute_;
  private int id_;
  private int inheritFrom_;
  private int size_;
  private int subdivideClass_;

  private CacheTierSpec() {
  }

  @Override
  protected final Object b(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
      // New instances come from the int constructor, so absolute_ starts false and every int
      // starts at 0.
      case 3:
        return new CacheTierSpec(0);
      case 4:
        return new MessageBuilder((int[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aj.w(CacheTierSpec.class);
      default:
        break;
    }
    return null;
  }

  static {
    // The static field is set before aj.C receives it, so both refer to one object.
    DEFAULT_INSTANCE = new CacheTierSpec(0);
    aj.C(CacheTierSpec.class, DEFAULT_INSTANCE);
  }

  static CacheTierSpec getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public CacheTierSpec(int ignored) {
  }

}
