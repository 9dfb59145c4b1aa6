/*
 * Final class of one int and one long with a shared default instance registered via aj.C at class
 * load; b answers operation numbers 3 to 7 and returns null for any other.
 */
package com.google.a.c.a;

public final class bj extends com.google.c.aj implements com.google.c.bi {
   private static final bj DEFAULT_INSTANCE = new bj(0);
   private int d;
   private long e;

   private bj() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object objects = null;

      Object result = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bj();
         case 4 -> new cr((int[][])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bj.class);
         default -> objects;
      };
      return result;
   }

   public bj(int i) {
      this();
   }

   static bj getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initialisers execute in source
      // order, so aj.C receives a constructed object.
      com.google.c.aj.C(bj.class, DEFAULT_INSTANCE);
   }
}
