/*
 * Final class of twenty fields: ints, longs and seven fields of type ce, all left at Java defaults
 * (null for the ce fields) by both constructors. One default instance is created at class load and
 * registered with aj.C, and b returns per-operation results.
 */
package com.google.a.c.a;

public final class bh extends com.google.c.aj implements com.google.c.bi {
   private static final bh DEFAULT_INSTANCE = new bh(0);
   private int d;
   private long e;
   private long f;
   private long g;
   private long h;
   private ce i;
   private ce j;
   private ce k;
   private ce l;
   private long m;
   private long n;
   private ce o;
   private ce p;
   private ce q;
   private long r;
   private long s;
   private int t;
   private int u;
   private int v;
   private int w;

   private bh() {
   }

   // Answers the base class's requests by operation number.
   @Override
   protected final Object b(int method, Object other) {
      Object fallback = null;

      Object objects = switch(method - 1) {
         case 2 -> {
            // Twenty entries, equal in number to the twenty instance fields.
            Object[] objects1 = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            yield z(DEFAULT_INSTANCE, "", objects1);
         }
         case 3 -> new bh();
         // The casts select the cr constructor taking char[][] and byte[]; both values passed are
         // null.
         case 4 -> new cr((char[][])null, (byte[])null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> com.google.c.aj.w(bh.class);
         default -> fallback;
      };
      return objects;
   }

   public bh(int i) {
      this();
   }

   static bh getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      com.google.c.aj.C(bh.class, DEFAULT_INSTANCE);
   }
}
