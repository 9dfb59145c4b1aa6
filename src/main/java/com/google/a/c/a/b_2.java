/*
 * Final class of sixteen fields (ints, a long, a boolean, four strings and an ap) with a shared
 * default instance registered via aj.C at class load; b serves operation numbers 3 to 7 and
 * returns null for others.
 */
package com.google.a.c.a;

public final class b_2 extends com.google.c.aj implements com.google.c.bi {
   private static final b_2 DEFAULT_INSTANCE = new b_2();
   private int d;
   private int e;
   private int f;
   private long g;
   private int h;
   private int k;
   private int l;
   private int m;
   private int o;
   private int p;
   private boolean q;
   private String i;
   private String j;
   private com.google.c.ap n;
   private String r;
   private String s;

   /**
    * The strings start non-null, and n takes its starting value from the inherited v(); this holds
    * for every instance, the default included.
    */
   private b_2() {
      this.i = "";
      this.j = "";
      this.n = v();
      this.r = "";
      this.s = "";
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object result = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            // Holds as many string entries as there are instance fields (sixteen), with a_2.class
            // placed after the eleventh.
            Object[] objects1 = new Object[]{"", "", "", "", "", "", "", "", "", "", "", a_2.class, "", "", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new b_2();
         case 4 -> new cr((byte[])null, (byte[])null, (byte[])null, (char[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(b_2.class);
         default -> result;
      };
      return objects;
   }

   static b_2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(b_2.class, DEFAULT_INSTANCE);
   }
}
