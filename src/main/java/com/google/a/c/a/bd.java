/*
 * Final class of two ints and two longs, with one default instance made through the int
 * constructor at class load and registered with aj.C; b returns per-operation results.
 */
package com.google.a.c.a;

public final class bd extends com.google.c.aj implements com.google.c.bi {
   private static final bd DEFAULT_INSTANCE = new bd(0);
   private int d;
   private long e;
   private long f;
   private int g;

   private bd() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object objects = null;

      Object result = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bd();
         case 4 -> new cr((int[])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bd.class);
         default -> objects;
      };
      return result;
   }

   /**
    * Ignores its argument and runs the private constructor, so e and f start at 0L and d and g at
    * 0.
    */
   public bd(int i) {
      this();
   }

   static bd getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bd.class, DEFAULT_INSTANCE);
   }
}
