/*
 * Final class of three ints and a boolean, with a shared default instance fixed at class load and
 * registered via aj.C; b returns one of five results keyed by operation number.
 */
package com.google.a.c.a;

public final class av extends com.google.c.aj implements com.google.c.bi {
   private static final av DEFAULT_INSTANCE = new av(0);
   private int d;
   private int e;
   private boolean f;
   private int g;

   private av() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object fallback = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new av();
         // The casts only steer which cr constructor overload runs; both arguments passed are
         // null.
         case 4 -> new cr((float[][][])null, (char[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(av.class);
         default -> fallback;
      };
      return objects;
   }

   /**
    * The argument is ignored; this delegates to the private constructor, so every field keeps its
    * Java default of zero or false.
    */
   public av(int i) {
      this();
   }

   static av getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(av.class, DEFAULT_INSTANCE);
   }
}
