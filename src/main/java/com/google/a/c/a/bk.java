/*
 * Final class with a single ap field whose starting value comes from the inherited v(); a default
 * instance is made at class load, registered via aj.C, and returned by getDefaultInstance and by
 * case 5 of b.
 */
package com.google.a.c.a;

public final class bk extends com.google.c.aj implements com.google.c.bi {
   private static final bk DEFAULT_INSTANCE = new bk();
   private com.google.c.ap d;

   private bk() {
      this.d = v();
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object fallback = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            // One entry, matching the single instance field.
            Object[] objects1 = new Object[]{""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bk();
         case 4 -> new cr((float[][])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bk.class);
         default -> fallback;
      };
      return objects;
   }

   static bk getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bk.class, DEFAULT_INSTANCE);
   }
}
