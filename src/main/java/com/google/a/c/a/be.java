/*
 * Final class of three ap fields, each given a starting value from the inherited v(); one default
 * instance is built at class load, passed to aj.C, and returned unchanged on every
 * getDefaultInstance call.
 */
package com.google.a.c.a;

public final class be extends com.google.c.aj implements com.google.c.bi {
   private static final be DEFAULT_INSTANCE = new be();
   private com.google.c.ap d;
   private com.google.c.ap e;
   private com.google.c.ap f;

   private be() {
      this.d = v();
      this.e = v();
      this.f = v();
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object objects = null;

      Object result = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new be();
         // The typed null casts pick a cr constructor overload; no other class in these files uses
         // this boolean[] and byte[] pair.
         case 4 -> new cr((boolean[])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(be.class);
         default -> objects;
      };
      return result;
   }

   static be getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(be.class, DEFAULT_INSTANCE);
   }
}
