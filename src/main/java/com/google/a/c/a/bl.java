/*
 * Final class of three ints and an Object field; a default instance built at class load goes to
 * aj.C, and b dispatches operation numbers to five results.
 */
package com.google.a.c.a;

public final class bl extends com.google.c.aj implements com.google.c.bi {
   private static final bl DEFAULT_INSTANCE = new bl();
   private int d;
   private int e;
   private int g;
   /**
    * Typed as Object and not set by the constructor, so it starts null.
    */
   private Object f;

   private bl() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object fallback = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            // Four string entries followed by bk.class.
            Object[] objects1 = new Object[]{"", "", "", "", bk.class};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bl();
         case 4 -> new cr((byte[][][])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bl.class);
         default -> fallback;
      };
      return objects;
   }

   static bl getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bl.class, DEFAULT_INSTANCE);
   }
}
