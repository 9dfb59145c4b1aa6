/*
 * Final class holding ints, an ap field and a field of type ba; its default instance is built at
 * class load, registered through aj.C and returned by case 5.
 */
package com.google.a.c.a;

public final class bb extends com.google.c.aj implements com.google.c.bi {
   private static final bb DEFAULT_INSTANCE = new bb();
   private int d;
   private ba e;
   private int g;
   private int h;
   private com.google.c.ap f;

   private bb() {
      // Every instance, the default included, gets f's starting value from the inherited v().
      this.f = v();
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object objects = null;

      Object result = switch(method - 1) {
         case 2 -> {
            // ba.class, the type of field e, sits in fourth position among the five string
            // entries.
            Object[] objects1 = new Object[]{"", "", "", ba.class, "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bb();
         case 4 -> new cr((short[])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bb.class);
         default -> objects;
      };
      return result;
   }

   static bb getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bb.class, DEFAULT_INSTANCE);
   }
}
