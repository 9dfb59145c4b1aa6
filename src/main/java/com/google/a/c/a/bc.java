/*
 * Final class of an int, two longs and an ap field, with a shared default instance registered
 * through aj.C at class load; b dispatches on operation numbers 3 to 7.
 */
package com.google.a.c.a;

public final class bc extends com.google.c.aj implements com.google.c.bi {
   private static final bc DEFAULT_INSTANCE = new bc();
   private int d;
   private long f;
   private long g;
   private com.google.c.ap e;

   private bc() {
      this.e = v();
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object result = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            // Four string entries with bd.class in third position, although no field of this class
            // has type bd.
            Object[] objects1 = new Object[]{"", "", bd.class, "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bc();
         case 4 -> new cr((short[])null, (char[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bc.class);
         default -> result;
      };
      return objects;
   }

   static bc getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bc.class, DEFAULT_INSTANCE);
   }
}
