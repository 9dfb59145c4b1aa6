/*
 * Final class of twenty-six fields: ints, longs, nine strings, three ap fields and fields of types
 * af and cg. The constructor gives each string a non-null start and each ap field a value from the
 * inherited v(). The default instance built from it at class load is registered via aj.C, and b
 * dispatches on an operation number.
 */
package com.google.a.c.a;

public final class bm extends com.google.c.aj implements com.google.c.bi {
   private static final bm DEFAULT_INSTANCE = new bm();
   private long B;
   private int d;
   private int e;
   private int f;
   private long g;
   private int l;
   private int n;
   /**
    * p and w get no assignment in the constructor, so they start null.
    */
   private af p;
   private long r;
   private int s;
   private int u;
   private int v;
   private cg w;
   private int z;
   private com.google.c.ap h;
   private String i;
   private String j;
   private String k;
   private String m;
   private String o;
   private com.google.c.ap q;
   private String t;
   private com.google.c.ap x;
   private String y;
   private String A;
   private String C;

   private bm() {
      this.h = v();
      this.i = "";
      this.j = "";
      this.k = "";
      this.m = "";
      this.o = "";
      this.q = v();
      this.t = "";
      this.x = v();
      this.y = "";
      this.A = "";
      this.C = "";
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object fallback = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            // Twenty-six string entries, equal in count to the fields, with ca.class after the
            // fourteenth and bl.class after the twenty-first.
            Object[] objects1 = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ca.class, "", "", "", "", "", "", "", bl.class, "", "", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bm();
         case 4 -> new cr((boolean[][])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bm.class);
         default -> fallback;
      };
      return objects;
   }

   static bm getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bm.class, DEFAULT_INSTANCE);
   }
}
