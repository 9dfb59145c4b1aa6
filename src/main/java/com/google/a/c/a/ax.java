/*
 * Final class of three ints and a boolean; a single default instance is made at class load, handed
 * to aj.C, and returned by both getDefaultInstance and case 5 of b.
 */
package com.google.a.c.a;

public final class ax extends com.google.c.aj implements com.google.c.bi {
   private static final ax DEFAULT_INSTANCE = new ax(0);
   private int d;
   private boolean e;
   private int f;
   private int g;

   private ax() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object objects = null;

      // Cases 2 to 6 cover methods 3 to 7; for example, method 7 gives 6 and the aj.w result for
      // this class.
      Object result = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new ax();
         case 4 -> new cr((char[])null, (byte[])null, (char[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(ax.class);
         default -> objects;
      };
      return result;
   }

   public ax(int i) {
      this();
   }

   static ax getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(ax.class, DEFAULT_INSTANCE);
   }
}
