/*
 * Final class of an int and two longs with a shared default instance registered through aj.C at
 * class load; b maps operation numbers 3 to 7 to its five results and any other number to null.
 */
package com.google.a.c.a;

public final class bg extends com.google.c.aj implements com.google.c.bi {
   private static final bg DEFAULT_INSTANCE = new bg(0);
   private int d;
   private long e;
   private long f;

   private bg() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object result = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bg();
         case 4 -> new cr((byte[][])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bg.class);
         default -> result;
      };
      return objects;
   }

   /**
    * Delegates to the private constructor; the int argument has no effect.
    */
   public bg(int i) {
      this();
   }

   static bg getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bg.class, DEFAULT_INSTANCE);
   }
}
