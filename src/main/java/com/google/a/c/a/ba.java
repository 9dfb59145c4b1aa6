/*
 * Final class of five int fields with a shared default instance created at class load and passed
 * to aj.C; b answers operation numbers with the default, a new instance, a cr object, or z and
 * aj.w results.
 */
package com.google.a.c.a;

public final class ba extends com.google.c.aj implements com.google.c.bi {
   private static final ba DEFAULT_INSTANCE = new ba(0);
   private int d;
   private int e;
   private int f;
   private int g;
   private int h;

   private ba() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object objects = null;

      Object result = switch(method - 1) {
         case 2 -> {
            // Besides the five string entries, this array carries the static value ag.c in fifth
            // position.
            Object[] objects1 = new Object[]{"", "", "", "", ag.c, ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new ba();
         case 4 -> new cr((char[])null, (char[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(ba.class);
         default -> objects;
      };
      return result;
   }

   public ba(int i) {
      this();
   }

   static ba getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(ba.class, DEFAULT_INSTANCE);
   }
}
