/*
 * Final class of two ints and two strings, both strings non-null from construction; a shared
 * default instance is registered via aj.C when the class loads, and b dispatches on an operation
 * number.
 */
package com.google.a.c.a;

public final class bf extends com.google.c.aj implements com.google.c.bi {
   private static final bf DEFAULT_INSTANCE = new bf();
   private int d;
   private String e;
   private int f;
   private String g;

   private bf() {
      this.e = "";
      this.g = "";
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object result = null;

      // Subtracting one makes method 5 select case 4 and build a cr object; method 2 gives 1 and
      // therefore null.
      Object objects = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bf();
         case 4 -> new cr((float[])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bf.class);
         default -> result;
      };
      return objects;
   }

   static bf getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bf.class, DEFAULT_INSTANCE);
   }
}
