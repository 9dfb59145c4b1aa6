/*
 * Final class of five int fields with a shared default instance created and registered through
 * aj.C when the class loads; b returns per-operation results, such as a new instance or z over a
 * five-entry array.
 */
package com.google.a.c.a;

public final class ay extends com.google.c.aj implements com.google.c.bi {
   private static final ay DEFAULT_INSTANCE = new ay(0);
   private int d;
   private int e;
   private int f;
   private int g;
   private int h;

   private ay() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object objects = null;

      Object result = switch(method - 1) {
         case 2 -> {
            // Five entries, equal in number to the five instance fields.
            Object[] objects1 = new Object[]{"", "", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new ay();
         case 4 -> new cr((byte[])null, (char[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(ay.class);
         default -> objects;
      };
      return result;
   }

   public ay(int i) {
      this();
   }

   static ay getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(ay.class, DEFAULT_INSTANCE);
   }
}
