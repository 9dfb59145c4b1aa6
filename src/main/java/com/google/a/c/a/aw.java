/*
 * Final class of two ints and a string, with a shared default instance built by the no-argument
 * constructor at class load and passed to aj.C; b dispatches on an operation number.
 */
package com.google.a.c.a;

public final class aw extends com.google.c.aj implements com.google.c.bi {
   private static final aw DEFAULT_INSTANCE = new aw();
   private int d;
   private String e;
   private int f;

   private aw() {
      // Gives every instance, the default one included, a non-null starting string in e.
      this.e = "";
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object fallback = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new aw();
         case 4 -> new cr((byte[])null, (byte[])null, (char[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(aw.class);
         default -> fallback;
      };
      return objects;
   }

   static aw getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(aw.class, DEFAULT_INSTANCE);
   }
}
