/*
 * Final class of an int and three longs with one shared default instance, created through the int
 * constructor and passed to aj.C when the class loads; b dispatches on an operation number.
 */
package com.google.a.c.a;

public final class bi extends com.google.c.aj implements com.google.c.bi {
   private static final bi DEFAULT_INSTANCE = new bi(0);
   private int d;
   private long e;
   private long f;
   private long g;

   private bi() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object result = null;

      // Method 6 yields 5 and the shared default here; method 0 yields -1 and falls to null.
      Object objects = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bi();
         case 4 -> new cr((short[][])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bi.class);
         default -> result;
      };
      return objects;
   }

   public bi(int i) {
      this();
   }

   static bi getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bi.class, DEFAULT_INSTANCE);
   }
}
