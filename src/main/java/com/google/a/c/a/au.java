/*
 * Final class of four int and three long fields with one shared default instance, registered
 * through aj.C when the class loads; its b method maps an operation number to the default, a new
 * instance, a cr object, or a z or aj.w result.
 */
package com.google.a.c.a;

public final class au extends com.google.c.aj implements com.google.c.bi {
   private static final au DEFAULT_INSTANCE = new au(0);
   private int d;
   private int e;
   private int f;
   private int g;
   private long h;
   private long i;
   private long j;

   private au() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object fallback = null;

      // Subtracting one sends method 3 to case 2 here; methods 1 and 2, and any number above 7,
      // fall through to null.
      Object objects = switch(method - 1) {
         case 2 -> {
            Object[] objects1 = new Object[]{"", "", "", "", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new au();
         case 4 -> new cr((boolean[][][])null, (char[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(au.class);
         default -> fallback;
      };
      return objects;
   }

   public au(int i) {
      this();
   }

   static au getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(au.class, DEFAULT_INSTANCE);
   }
}
