/*
 * Builds a fixed set of 171 public static final ak_2.a_2 values from int literals and exposes them
 * as fields. Five fields get their values in their own declarations. The other 166 are blank
 * finals filled in one static initializer, which also runs many agu.a_2 constructor calls whose
 * results are not stored. Each stored value comes from one of five sources: the one-int agu.a_2
 * constructor, androidx.appcompat.widget.a_2.g with three ints, PairBuilders.ofTwo with two,
 * QuadBuilders.ofFour with four, or Builders.ofFive with five. The first read of any field runs
 * all of this once, in source order.
 */
package com.google.android.libraries.navigation.internal.agv;

import com.google.android.libraries.navigation.internal.featurekeys.ak_2;

import flagbuilders.Builders;

import flagpairs.PairBuilders;

import flagquads.QuadBuilders;

/**
 * Declared final with only static members, so it is used purely through the class name, as in
 * m_2.h. No constructor is written, so Java supplies an implicit public no-argument one, and an
 * instance would carry no state. The fields are not compile-time constants, so other classes
 * cannot have their values inlined. Every read goes to this class at run time, and the first read
 * triggers the static initialization below.
 */
public final class m_2 {

  /**
   * Set in its declaration, so it is assigned before the static block begins, because Java runs
   * static field initializers and static blocks in the order they appear. A `new` expression
   * cannot produce null, so a is non-null once the class has initialized. The assignment compiles
   * only because com.google.android.libraries.navigation.internal.agu.a_2 is a subtype of
   * ak_2.a_2, which every `new` assignment in this class relies on.
   */
  public static final ak_2.a_2 a = new com.google.android.libraries.navigation.internal.agu.a_2(5266);

  /**
   * Takes whatever androidx.appcompat.widget.a_2.g returns for these three ints, passed in this
   * order, so g's return type must be assignable to ak_2.a_2. Unlike the fields built with `new`,
   * nothing in this class guarantees that b is non-null or distinct from other fields, since both
   * depend on g. It runs second, after a and before c.
   */
  public static final ak_2.a_2 b = androidx.appcompat.widget.a_2.g(42066, 22871, 112049);

  /**
   * c, d and e are built from 112048, 112046 and 112047, while b's call above passes 112049.
   * Declaration order and numeric order therefore differ. A field's number cannot be worked out
   * from its neighbour's and must be read from its own initializer.
   */
  public static final ak_2.a_2 c = new com.google.android.libraries.navigation.internal.agu.a_2(112048);

  /**
   * Like a, b, c and e, d is assigned in place. Code running inside the static block therefore
   * finds these five already assigned, while each blank final below stays null until its own
   * assignment runs.
   */
  public static final ak_2.a_2 d = new com.google.android.libraries.navigation.internal.agu.a_2(112046);

  public static final ak_2.a_2 e = new com.google.android.libraries.navigation.internal.agu.a_2(112047);

  /**
   * From f onward every field is a blank final: it is declared without a value and assigned in the
   * static block. The compiler requires each one to be definitely assigned exactly once by the end
   * of that block. Adding a field here therefore needs exactly one matching assignment there, and
   * a second assignment fails to compile. final fixes only the reference; whether the referenced
   * object can change is up to ak_2.a_2.
   */
  public static final ak_2.a_2 f;

  /**
   * g is the first blank final filled by a builder rather than `new`. It holds exactly what
   * PairBuilders.ofTwo returns for its two ints, with no null check or wrapping in this class.
   */
  public static final ak_2.a_2 g;

  /**
   * h and i are assigned by two consecutive Builders.ofFive calls, h first. Each call gets its own
   * five ints by position, so swapping two arguments hands the builder different values in those
   * positions.
   */
  public static final ak_2.a_2 h;

  public static final ak_2.a_2 i;

  public static final ak_2.a_2 j;

  /**
   * k is built with `new`, so unlike j and l, which are filled by g, it is guaranteed non-null
   * after initialization.
   */
  public static final ak_2.a_2 k;

  public static final ak_2.a_2 l;

  public static final ak_2.a_2 m;

  public static final ak_2.a_2 n;

  public static final ak_2.a_2 o;

  public static final ak_2.a_2 p;

  public static final ak_2.a_2 q;

  public static final ak_2.a_2 r;

  public static final ak_2.a_2 s;

  public static final ak_2.a_2 t;

  public static final ak_2.a_2 u;

  public static final ak_2.a_2 v;

  public static final ak_2.a_2 w;

  /**
   * x, y, z and A are assigned by four back-to-back `new` statements taking 118036, 118037, 118038
   * and 118039 in field order. Here declaration order matches numeric order.
   */
  public static final ak_2.a_2 x;

  public static final ak_2.a_2 y;

  public static final ak_2.a_2 z;

  public static final ak_2.a_2 A;

  public static final ak_2.a_2 B;

  public static final ak_2.a_2 C;

  public static final ak_2.a_2 D;

  public static final ak_2.a_2 E;

  public static final ak_2.a_2 F;

  public static final ak_2.a_2 G;

  public static final ak_2.a_2 H;

  public static final ak_2.a_2 I;

  public static final ak_2.a_2 J;

  /**
   * K through P come from six consecutive `new` statements whose numbers alternate between two
   * ranges: 8380, 30635, 30634, 8381, 30637, 30636. Field order therefore gives no numeric
   * sequence to follow when adding a neighbour.
   */
  public static final ak_2.a_2 K;

  public static final ak_2.a_2 L;

  public static final ak_2.a_2 M;

  public static final ak_2.a_2 N;

  public static final ak_2.a_2 O;

  public static final ak_2.a_2 P;

  public static final ak_2.a_2 Q;

  public static final ak_2.a_2 R;

  public static final ak_2.a_2 S;

  public static final ak_2.a_2 T;

  public static final ak_2.a_2 U;

  public static final ak_2.a_2 V;

  public static final ak_2.a_2 W;

  public static final ak_2.a_2 X;

  public static final ak_2.a_2 Y;

  public static final ak_2.a_2 Z;

  public static final ak_2.a_2 aa;

  public static final ak_2.a_2 ab;

  public static final ak_2.a_2 ac;

  public static final ak_2.a_2 ad;

  /**
   * Named ae_3, with a suffix, where its neighbours use plain letters. The static block assigns it
   * under exactly this name through Builders.ofFive, and every reference must use the same
   * spelling.
   */
  public static final ak_2.a_2 ae_3;

  public static final ak_2.a_2 af;

  public static final ak_2.a_2 ag;

  public static final ak_2.a_2 ah;

  public static final ak_2.a_2 ai;

  /**
   * aj_3 carries the same kind of suffix. It is assigned by a single-int `new` in the static
   * block, so it is non-null after initialization.
   */
  public static final ak_2.a_2 aj_3;

  public static final ak_2.a_2 ak;

  public static final ak_2.a_2 al;

  public static final ak_2.a_2 am;

  public static final ak_2.a_2 an;

  public static final ak_2.a_2 ao;

  public static final ak_2.a_2 ap;

  public static final ak_2.a_2 aq;

  public static final ak_2.a_2 ar;

  public static final ak_2.a_2 as;

  public static final ak_2.a_2 at;

  public static final ak_2.a_2 au;

  public static final ak_2.a_2 av;

  public static final ak_2.a_2 aw;

  public static final ak_2.a_2 ax;

  public static final ak_2.a_2 ay;

  public static final ak_2.a_2 az;

  public static final ak_2.a_2 aA;

  public static final ak_2.a_2 aB;

  public static final ak_2.a_2 aC;

  public static final ak_2.a_2 aD;

  public static final ak_2.a_2 aE;

  public static final ak_2.a_2 aF;

  public static final ak_2.a_2 aG;

  public static final ak_2.a_2 aH;

  public static final ak_2.a_2 aI;

  public static final ak_2.a_2 aJ;

  public static final ak_2.a_2 aK;

  public static final ak_2.a_2 aL;

  public static final ak_2.a_2 aM;

  public static final ak_2.a_2 aN;

  public static final ak_2.a_2 aO;

  public static final ak_2.a_2 aP;

  public static final ak_2.a_2 aQ;

  public static final ak_2.a_2 aR;

  public static final ak_2.a_2 aS;

  public static final ak_2.a_2 aT;

  public static final ak_2.a_2 aU;

  public static final ak_2.a_2 aV;

  public static final ak_2.a_2 aW;

  public static final ak_2.a_2 aX;

  public static final ak_2.a_2 aY;

  public static final ak_2.a_2 aZ;

  public static final ak_2.a_2 ba;

  public static final ak_2.a_2 bb;

  public static final ak_2.a_2 bc;

  public static final ak_2.a_2 bd;

  public static final ak_2.a_2 be;

  public static final ak_2.a_2 bf;

  public static final ak_2.a_2 bg;

  public static final ak_2.a_2 bh;

  public static final ak_2.a_2 bi;

  public static final ak_2.a_2 bj;

  public static final ak_2.a_2 bk;

  public static final ak_2.a_2 bl;

  public static final ak_2.a_2 bm;

  public static final ak_2.a_2 bn;

  public static final ak_2.a_2 bo;

  public static final ak_2.a_2 bp;

  public static final ak_2.a_2 bq;

  public static final ak_2.a_2 br;

  public static final ak_2.a_2 bs;

  public static final ak_2.a_2 bt;

  public static final ak_2.a_2 bu;

  public static final ak_2.a_2 bv;

  public static final ak_2.a_2 bw;

  public static final ak_2.a_2 bx;

  public static final ak_2.a_2 by;

  public static final ak_2.a_2 bz;

  public static final ak_2.a_2 bA;

  public static final ak_2.a_2 bB;

  public static final ak_2.a_2 bC;

  public static final ak_2.a_2 bD;

  public static final ak_2.a_2 bE;

  public static final ak_2.a_2 bF;

  public static final ak_2.a_2 bG;

  public static final ak_2.a_2 bH;

  public static final ak_2.a_2 bI;

  public static final ak_2.a_2 bJ;

  public static final ak_2.a_2 bK;

  public static final ak_2.a_2 bL;

  public static final ak_2.a_2 bM;

  public static final ak_2.a_2 bN;

  public static final ak_2.a_2 bO;

  public static final ak_2.a_2 bP;

  public static final ak_2.a_2 bQ;

  public static final ak_2.a_2 bR;

  /**
   * bS, bT, bU and bV are set by four consecutive `new` statements from 112053, 112052, 112050 and
   * 112051. Within this run the numbers do not rise with the field names.
   */
  public static final ak_2.a_2 bS;

  public static final ak_2.a_2 bT;

  public static final ak_2.a_2 bU;

  public static final ak_2.a_2 bV;

  public static final ak_2.a_2 bW;

  public static final ak_2.a_2 bX;

  public static final ak_2.a_2 bY;

  public static final ak_2.a_2 bZ;

  public static final ak_2.a_2 ca;

  public static final ak_2.a_2 cb;

  public static final ak_2.a_2 cc;

  public static final ak_2.a_2 cd;

  public static final ak_2.a_2 ce;

  public static final ak_2.a_2 cf;

  public static final ak_2.a_2 cg;

  public static final ak_2.a_2 ch;

  public static final ak_2.a_2 ci;

  public static final ak_2.a_2 cj;

  public static final ak_2.a_2 ck;

  public static final ak_2.a_2 cl;

  public static final ak_2.a_2 cm;

  public static final ak_2.a_2 cn;

  /**
   * co is both the last field declared and the last assigned. After its Builders.ofFive assignment
   * the static block still performs 18 more agu.a_2 constructions before initialization completes.
   * A failure in any of those still makes the whole class unusable.
   */
  public static final ak_2.a_2 co;

  static {
    // Runs once per class loader, on the first active use of m_2, such as reading any field. The
    // JVM makes every other thread wait until it finishes before that thread can read a field.
    // Statements like this one construct an agu.a_2 and drop the reference. Nothing is stored in
    // m_2, so any effect lies inside that constructor, and it happens in source order relative to
    // the field assignments.
    new com.google.android.libraries.navigation.internal.agu.a_2(29562);
    // No statement in this block catches exceptions. If any constructor or builder call throws,
    // initialization of m_2 fails with ExceptionInInitializerError. Later attempts to use the
    // class on that loader throw NoClassDefFoundError, so every field becomes unreachable, not
    // just the one being built.
    new com.google.android.libraries.navigation.internal.agu.a_2(107082);
    // Every argument in this class is a positive int literal, so no narrowing, overflow or sign
    // issue arises at the call sites. The agu type is written with its full package because three
    // different types named a_2 appear here. Importing one of them by its simple name would clash
    // with the other two.
    new com.google.android.libraries.navigation.internal.agu.a_2(83884);
    new com.google.android.libraries.navigation.internal.agu.a_2(85410);
    new com.google.android.libraries.navigation.internal.agu.a_2(43772);
    new com.google.android.libraries.navigation.internal.agu.a_2(43771);
    new com.google.android.libraries.navigation.internal.agu.a_2(43770);
    new com.google.android.libraries.navigation.internal.agu.a_2(82555);
    new com.google.android.libraries.navigation.internal.agu.a_2(82558);
    new com.google.android.libraries.navigation.internal.agu.a_2(77581);
    new com.google.android.libraries.navigation.internal.agu.a_2(82557);
    new com.google.android.libraries.navigation.internal.agu.a_2(81517);
    new com.google.android.libraries.navigation.internal.agu.a_2(81519);
    new com.google.android.libraries.navigation.internal.agu.a_2(81518);
    new com.google.android.libraries.navigation.internal.agu.a_2(128239);
    new com.google.android.libraries.navigation.internal.agu.a_2(81514);
    new com.google.android.libraries.navigation.internal.agu.a_2(81516);
    new com.google.android.libraries.navigation.internal.agu.a_2(81515);
    new com.google.android.libraries.navigation.internal.agu.a_2(148507);
    new com.google.android.libraries.navigation.internal.agu.a_2(172027);
    new com.google.android.libraries.navigation.internal.agu.a_2(148505);
    new com.google.android.libraries.navigation.internal.agu.a_2(148654);
    new com.google.android.libraries.navigation.internal.agu.a_2(148499);
    new com.google.android.libraries.navigation.internal.agu.a_2(148506);
    new com.google.android.libraries.navigation.internal.agu.a_2(148655);
    new com.google.android.libraries.navigation.internal.agu.a_2(148501);
    new com.google.android.libraries.navigation.internal.agu.a_2(148514);
    new com.google.android.libraries.navigation.internal.agu.a_2(148500);
    new com.google.android.libraries.navigation.internal.agu.a_2(148502);
    new com.google.android.libraries.navigation.internal.agu.a_2(132514);
    new com.google.android.libraries.navigation.internal.agu.a_2(132515);
    new com.google.android.libraries.navigation.internal.agu.a_2(80952);
    new com.google.android.libraries.navigation.internal.agu.a_2(82545);
    new com.google.android.libraries.navigation.internal.agu.a_2(82546);
    new com.google.android.libraries.navigation.internal.agu.a_2(80980);
    new com.google.android.libraries.navigation.internal.agu.a_2(82543);
    new com.google.android.libraries.navigation.internal.agu.a_2(82544);
    new com.google.android.libraries.navigation.internal.agu.a_2(80979);
    new com.google.android.libraries.navigation.internal.agu.a_2(81479);
    new com.google.android.libraries.navigation.internal.agu.a_2(80381);
    new com.google.android.libraries.navigation.internal.agu.a_2(80382);
    new com.google.android.libraries.navigation.internal.agu.a_2(80383);
    new com.google.android.libraries.navigation.internal.agu.a_2(80384);
    new com.google.android.libraries.navigation.internal.agu.a_2(82569);
    new com.google.android.libraries.navigation.internal.agu.a_2(80953);
    new com.google.android.libraries.navigation.internal.agu.a_2(148504);
    new com.google.android.libraries.navigation.internal.agu.a_2(80981);
    new com.google.android.libraries.navigation.internal.agu.a_2(82568);
    new com.google.android.libraries.navigation.internal.agu.a_2(99202);
    new com.google.android.libraries.navigation.internal.agu.a_2(99680);
    new com.google.android.libraries.navigation.internal.agu.a_2(99203);
    new com.google.android.libraries.navigation.internal.agu.a_2(99204);
    new com.google.android.libraries.navigation.internal.agu.a_2(83315);
    new com.google.android.libraries.navigation.internal.agu.a_2(152728);
    new com.google.android.libraries.navigation.internal.agu.a_2(91271);
    new com.google.android.libraries.navigation.internal.agu.a_2(172028);
    new com.google.android.libraries.navigation.internal.agu.a_2(91269);
    new com.google.android.libraries.navigation.internal.agu.a_2(142270);
    new com.google.android.libraries.navigation.internal.agu.a_2(91270);
    new com.google.android.libraries.navigation.internal.agu.a_2(152730);
    new com.google.android.libraries.navigation.internal.agu.a_2(91277);
    new com.google.android.libraries.navigation.internal.agu.a_2(172029);
    new com.google.android.libraries.navigation.internal.agu.a_2(91275);
    new com.google.android.libraries.navigation.internal.agu.a_2(142271);
    new com.google.android.libraries.navigation.internal.agu.a_2(91276);
    new com.google.android.libraries.navigation.internal.agu.a_2(152732);
    new com.google.android.libraries.navigation.internal.agu.a_2(81430);
    new com.google.android.libraries.navigation.internal.agu.a_2(80963);
    new com.google.android.libraries.navigation.internal.agu.a_2(80964);
    new com.google.android.libraries.navigation.internal.agu.a_2(80954);
    new com.google.android.libraries.navigation.internal.agu.a_2(80983);
    new com.google.android.libraries.navigation.internal.agu.a_2(81061);
    new com.google.android.libraries.navigation.internal.agu.a_2(80982);
    new com.google.android.libraries.navigation.internal.agu.a_2(80984);
    new com.google.android.libraries.navigation.internal.agu.a_2(152726);
    new com.google.android.libraries.navigation.internal.agu.a_2(91268);
    new com.google.android.libraries.navigation.internal.agu.a_2(172030);
    new com.google.android.libraries.navigation.internal.agu.a_2(91266);
    new com.google.android.libraries.navigation.internal.agu.a_2(142268);
    new com.google.android.libraries.navigation.internal.agu.a_2(91267);
    new com.google.android.libraries.navigation.internal.agu.a_2(152729);
    new com.google.android.libraries.navigation.internal.agu.a_2(91274);
    new com.google.android.libraries.navigation.internal.agu.a_2(172031);
    new com.google.android.libraries.navigation.internal.agu.a_2(91272);
    new com.google.android.libraries.navigation.internal.agu.a_2(142269);
    new com.google.android.libraries.navigation.internal.agu.a_2(91273);
    new com.google.android.libraries.navigation.internal.agu.a_2(152731);
    new com.google.android.libraries.navigation.internal.agu.a_2(81130);
    new com.google.android.libraries.navigation.internal.agu.a_2(81129);
    new com.google.android.libraries.navigation.internal.agu.a_2(88006);
    new com.google.android.libraries.navigation.internal.agu.a_2(81008);
    new com.google.android.libraries.navigation.internal.agu.a_2(82532);
    new com.google.android.libraries.navigation.internal.agu.a_2(82531);
    new com.google.android.libraries.navigation.internal.agu.a_2(82530);
    new com.google.android.libraries.navigation.internal.agu.a_2(95529);
    new com.google.android.libraries.navigation.internal.agu.a_2(95527);
    new com.google.android.libraries.navigation.internal.agu.a_2(95528);
    new com.google.android.libraries.navigation.internal.agu.a_2(122427);
    new com.google.android.libraries.navigation.internal.agu.a_2(132141);
    new com.google.android.libraries.navigation.internal.agu.a_2(122429);
    new com.google.android.libraries.navigation.internal.agu.a_2(122430);
    new com.google.android.libraries.navigation.internal.agu.a_2(122426);
    new com.google.android.libraries.navigation.internal.agu.a_2(172480);
    new com.google.android.libraries.navigation.internal.agu.a_2(160711);
    new com.google.android.libraries.navigation.internal.agu.a_2(172483);
    new com.google.android.libraries.navigation.internal.agu.a_2(122431);
    new com.google.android.libraries.navigation.internal.agu.a_2(122432);
    new com.google.android.libraries.navigation.internal.agu.a_2(122433);
    new com.google.android.libraries.navigation.internal.agu.a_2(179837);
    new com.google.android.libraries.navigation.internal.agu.a_2(122434);
    new com.google.android.libraries.navigation.internal.agu.a_2(122435);
    new com.google.android.libraries.navigation.internal.agu.a_2(122436);
    new com.google.android.libraries.navigation.internal.agu.a_2(122437);
    new com.google.android.libraries.navigation.internal.agu.a_2(129817);
    new com.google.android.libraries.navigation.internal.agu.a_2(122439);
    new com.google.android.libraries.navigation.internal.agu.a_2(122440);
    new com.google.android.libraries.navigation.internal.agu.a_2(122441);
    new com.google.android.libraries.navigation.internal.agu.a_2(122442);
    new com.google.android.libraries.navigation.internal.agu.a_2(163562);
    new com.google.android.libraries.navigation.internal.agu.a_2(132142);
    new com.google.android.libraries.navigation.internal.agu.a_2(122443);
    new com.google.android.libraries.navigation.internal.agu.a_2(11523);
    new com.google.android.libraries.navigation.internal.agu.a_2(11647);
    new com.google.android.libraries.navigation.internal.agu.a_2(11646);
    new com.google.android.libraries.navigation.internal.agu.a_2(33262);
    new com.google.android.libraries.navigation.internal.agu.a_2(18733);
    new com.google.android.libraries.navigation.internal.agu.a_2(18727);
    new com.google.android.libraries.navigation.internal.agu.a_2(18728);
    new com.google.android.libraries.navigation.internal.agu.a_2(18729);
    new com.google.android.libraries.navigation.internal.agu.a_2(18730);
    new com.google.android.libraries.navigation.internal.agu.a_2(18731);
    new com.google.android.libraries.navigation.internal.agu.a_2(18732);
    new com.google.android.libraries.navigation.internal.agu.a_2(18812);
    new com.google.android.libraries.navigation.internal.agu.a_2(18813);
    new com.google.android.libraries.navigation.internal.agu.a_2(18814);
    new com.google.android.libraries.navigation.internal.agu.a_2(18734);
    new com.google.android.libraries.navigation.internal.agu.a_2(21373);
    new com.google.android.libraries.navigation.internal.agu.a_2(21374);
    new com.google.android.libraries.navigation.internal.agu.a_2(18735);
    new com.google.android.libraries.navigation.internal.agu.a_2(21371);
    new com.google.android.libraries.navigation.internal.agu.a_2(21372);
    new com.google.android.libraries.navigation.internal.agu.a_2(18736);
    new com.google.android.libraries.navigation.internal.agu.a_2(18815);
    new com.google.android.libraries.navigation.internal.agu.a_2(18816);
    new com.google.android.libraries.navigation.internal.agu.a_2(18817);
    new com.google.android.libraries.navigation.internal.agu.a_2(95044);
    new com.google.android.libraries.navigation.internal.agu.a_2(49620);
    new com.google.android.libraries.navigation.internal.agu.a_2(49645);
    new com.google.android.libraries.navigation.internal.agu.a_2(95047);
    new com.google.android.libraries.navigation.internal.agu.a_2(95046);
    // First assignment inside the block, reached after 150 unstored constructions. Until it runs,
    // f reads as null. The JVM lets the initializing thread re-enter m_2, so code called from
    // earlier statements in this block that read m_2.f would get null instead of waiting.
    f = new com.google.android.libraries.navigation.internal.agu.a_2(38343);
    new com.google.android.libraries.navigation.internal.agu.a_2(169778);
    new com.google.android.libraries.navigation.internal.agu.a_2(172058);
    new com.google.android.libraries.navigation.internal.agu.a_2(135215);
    new com.google.android.libraries.navigation.internal.agu.a_2(137731);
    new com.google.android.libraries.navigation.internal.agu.a_2(135214);
    new com.google.android.libraries.navigation.internal.agu.a_2(136674);
    new com.google.android.libraries.navigation.internal.agu.a_2(137732);
    new com.google.android.libraries.navigation.internal.agu.a_2(137969);
    new com.google.android.libraries.navigation.internal.agu.a_2(137970);
    new com.google.android.libraries.navigation.internal.agu.a_2(137967);
    new com.google.android.libraries.navigation.internal.agu.a_2(137968);
    new com.google.android.libraries.navigation.internal.agu.a_2(135529);
    new com.google.android.libraries.navigation.internal.agu.a_2(136876);
    new com.google.android.libraries.navigation.internal.agu.a_2(136675);
    new com.google.android.libraries.navigation.internal.agu.a_2(138170);
    new com.google.android.libraries.navigation.internal.agu.a_2(137830);
    new com.google.android.libraries.navigation.internal.agu.a_2(138171);
    new com.google.android.libraries.navigation.internal.agu.a_2(136577);
    new com.google.android.libraries.navigation.internal.agu.a_2(137331);
    new com.google.android.libraries.navigation.internal.agu.a_2(136526);
    new com.google.android.libraries.navigation.internal.agu.a_2(137330);
    new com.google.android.libraries.navigation.internal.agu.a_2(139154);
    new com.google.android.libraries.navigation.internal.agu.a_2(139153);
    new com.google.android.libraries.navigation.internal.agu.a_2(136234);
    new com.google.android.libraries.navigation.internal.agu.a_2(95045);
    new com.google.android.libraries.navigation.internal.agu.a_2(95330);
    new com.google.android.libraries.navigation.internal.agu.a_2(94552);
    new com.google.android.libraries.navigation.internal.agu.a_2(133503);
    new com.google.android.libraries.navigation.internal.agu.a_2(133502);
    new com.google.android.libraries.navigation.internal.agu.a_2(95633);
    new com.google.android.libraries.navigation.internal.agu.a_2(95634);
    new com.google.android.libraries.navigation.internal.agu.a_2(95038);
    new com.google.android.libraries.navigation.internal.agu.a_2(95039);
    new com.google.android.libraries.navigation.internal.agu.a_2(94554);
    new com.google.android.libraries.navigation.internal.agu.a_2(100127);
    new com.google.android.libraries.navigation.internal.agu.a_2(100126);
    new com.google.android.libraries.navigation.internal.agu.a_2(94553);
    new com.google.android.libraries.navigation.internal.agu.a_2(99213);
    new com.google.android.libraries.navigation.internal.agu.a_2(99222);
    new com.google.android.libraries.navigation.internal.agu.a_2(99218);
    // Builder-filled like b: g takes whatever PairBuilders.ofTwo returns for these two ints. 40
    // unstored constructions run between f's assignment and this one, and 20 more follow before h.
    g = PairBuilders.ofTwo(99214, 99220);
    new com.google.android.libraries.navigation.internal.agu.a_2(127045);
    new com.google.android.libraries.navigation.internal.agu.a_2(99223);
    new com.google.android.libraries.navigation.internal.agu.a_2(99219);
    new com.google.android.libraries.navigation.internal.agu.a_2(99215);
    new com.google.android.libraries.navigation.internal.agu.a_2(99221);
    new com.google.android.libraries.navigation.internal.agu.a_2(127044);
    new com.google.android.libraries.navigation.internal.agu.a_2(99217);
    new com.google.android.libraries.navigation.internal.agu.a_2(99216);
    new com.google.android.libraries.navigation.internal.agu.a_2(95632);
    new com.google.android.libraries.navigation.internal.agu.a_2(95037);
    new com.google.android.libraries.navigation.internal.agu.a_2(95036);
    new com.google.android.libraries.navigation.internal.agu.a_2(95035);
    new com.google.android.libraries.navigation.internal.agu.a_2(96682);
    new com.google.android.libraries.navigation.internal.agu.a_2(95319);
    new com.google.android.libraries.navigation.internal.agu.a_2(95315);
    new com.google.android.libraries.navigation.internal.agu.a_2(95318);
    new com.google.android.libraries.navigation.internal.agu.a_2(95317);
    new com.google.android.libraries.navigation.internal.agu.a_2(127047);
    new com.google.android.libraries.navigation.internal.agu.a_2(96110);
    new com.google.android.libraries.navigation.internal.agu.a_2(96111);
    // Two five-int builder calls in a row fill h and then i. Each field is final, so neither can
    // be replaced later. Changing what they hold means editing the arguments here.
    h = Builders.ofFive(96112, 96113, 127046, 96109, 95316);
    // i takes the second of the two consecutive Builders.ofFive results. 70 unstored constructions
    // then separate it from j, the next field assigned.
    i = Builders.ofFive(94551, 168510, 168508, 168509, 94550);
    new com.google.android.libraries.navigation.internal.agu.a_2(166682);
    new com.google.android.libraries.navigation.internal.agu.a_2(42432);
    new com.google.android.libraries.navigation.internal.agu.a_2(42433);
    new com.google.android.libraries.navigation.internal.agu.a_2(42434);
    new com.google.android.libraries.navigation.internal.agu.a_2(42435);
    new com.google.android.libraries.navigation.internal.agu.a_2(137335);
    new com.google.android.libraries.navigation.internal.agu.a_2(68399);
    new com.google.android.libraries.navigation.internal.agu.a_2(52084);
    new com.google.android.libraries.navigation.internal.agu.a_2(52095);
    new com.google.android.libraries.navigation.internal.agu.a_2(52089);
    new com.google.android.libraries.navigation.internal.agu.a_2(52090);
    new com.google.android.libraries.navigation.internal.agu.a_2(52101);
    new com.google.android.libraries.navigation.internal.agu.a_2(52102);
    new com.google.android.libraries.navigation.internal.agu.a_2(52106);
    new com.google.android.libraries.navigation.internal.agu.a_2(52107);
    new com.google.android.libraries.navigation.internal.agu.a_2(52103);
    new com.google.android.libraries.navigation.internal.agu.a_2(52088);
    new com.google.android.libraries.navigation.internal.agu.a_2(52109);
    new com.google.android.libraries.navigation.internal.agu.a_2(52116);
    new com.google.android.libraries.navigation.internal.agu.a_2(52115);
    new com.google.android.libraries.navigation.internal.agu.a_2(52112);
    new com.google.android.libraries.navigation.internal.agu.a_2(52113);
    new com.google.android.libraries.navigation.internal.agu.a_2(52110);
    new com.google.android.libraries.navigation.internal.agu.a_2(52096);
    new com.google.android.libraries.navigation.internal.agu.a_2(75212);
    new com.google.android.libraries.navigation.internal.agu.a_2(52091);
    new com.google.android.libraries.navigation.internal.agu.a_2(52580);
    new com.google.android.libraries.navigation.internal.agu.a_2(52579);
    new com.google.android.libraries.navigation.internal.agu.a_2(53183);
    new com.google.android.libraries.navigation.internal.agu.a_2(53184);
    new com.google.android.libraries.navigation.internal.agu.a_2(53186);
    new com.google.android.libraries.navigation.internal.agu.a_2(53185);
    new com.google.android.libraries.navigation.internal.agu.a_2(53221);
    new com.google.android.libraries.navigation.internal.agu.a_2(53223);
    new com.google.android.libraries.navigation.internal.agu.a_2(53222);
    new com.google.android.libraries.navigation.internal.agu.a_2(53180);
    new com.google.android.libraries.navigation.internal.agu.a_2(52759);
    new com.google.android.libraries.navigation.internal.agu.a_2(53224);
    new com.google.android.libraries.navigation.internal.agu.a_2(53179);
    new com.google.android.libraries.navigation.internal.agu.a_2(53182);
    new com.google.android.libraries.navigation.internal.agu.a_2(58881);
    new com.google.android.libraries.navigation.internal.agu.a_2(53181);
    new com.google.android.libraries.navigation.internal.agu.a_2(53178);
    new com.google.android.libraries.navigation.internal.agu.a_2(52092);
    new com.google.android.libraries.navigation.internal.agu.a_2(52577);
    new com.google.android.libraries.navigation.internal.agu.a_2(52094);
    new com.google.android.libraries.navigation.internal.agu.a_2(52578);
    new com.google.android.libraries.navigation.internal.agu.a_2(52087);
    new com.google.android.libraries.navigation.internal.agu.a_2(52097);
    new com.google.android.libraries.navigation.internal.agu.a_2(52086);
    new com.google.android.libraries.navigation.internal.agu.a_2(52093);
    new com.google.android.libraries.navigation.internal.agu.a_2(52117);
    new com.google.android.libraries.navigation.internal.agu.a_2(57907);
    new com.google.android.libraries.navigation.internal.agu.a_2(57908);
    new com.google.android.libraries.navigation.internal.agu.a_2(77805);
    new com.google.android.libraries.navigation.internal.agu.a_2(77806);
    new com.google.android.libraries.navigation.internal.agu.a_2(53886);
    new com.google.android.libraries.navigation.internal.agu.a_2(10322);
    new com.google.android.libraries.navigation.internal.agu.a_2(11649);
    new com.google.android.libraries.navigation.internal.agu.a_2(11648);
    new com.google.android.libraries.navigation.internal.agu.a_2(10323);
    new com.google.android.libraries.navigation.internal.agu.a_2(25980);
    new com.google.android.libraries.navigation.internal.agu.a_2(50886);
    new com.google.android.libraries.navigation.internal.agu.a_2(44304);
    new com.google.android.libraries.navigation.internal.agu.a_2(165236);
    new com.google.android.libraries.navigation.internal.agu.a_2(147987);
    new com.google.android.libraries.navigation.internal.agu.a_2(147986);
    new com.google.android.libraries.navigation.internal.agu.a_2(70212);
    new com.google.android.libraries.navigation.internal.agu.a_2(70213);
    new com.google.android.libraries.navigation.internal.agu.a_2(70211);
    // j is the first blank final filled by androidx.appcompat.widget.a_2.g, the same three-int
    // call used for b. Its nullness and identity depend entirely on g.
    j = androidx.appcompat.widget.a_2.g(70210, 43977, 11100);
    new com.google.android.libraries.navigation.internal.agu.a_2(19292);
    new com.google.android.libraries.navigation.internal.agu.a_2(11889);
    new com.google.android.libraries.navigation.internal.agu.a_2(31053);
    new com.google.android.libraries.navigation.internal.agu.a_2(29740);
    new com.google.android.libraries.navigation.internal.agu.a_2(50726);
    // k is the first blank final built with `new` since f, so it is guaranteed non-null. Five
    // unstored constructions separate it from j, and ten separate it from l.
    k = new com.google.android.libraries.navigation.internal.agu.a_2(11890);
    new com.google.android.libraries.navigation.internal.agu.a_2(28610);
    new com.google.android.libraries.navigation.internal.agu.a_2(31394);
    new com.google.android.libraries.navigation.internal.agu.a_2(31529);
    new com.google.android.libraries.navigation.internal.agu.a_2(27632);
    new com.google.android.libraries.navigation.internal.agu.a_2(54398);
    new com.google.android.libraries.navigation.internal.agu.a_2(54399);
    new com.google.android.libraries.navigation.internal.agu.a_2(31395);
    new com.google.android.libraries.navigation.internal.agu.a_2(30297);
    new com.google.android.libraries.navigation.internal.agu.a_2(28609);
    new com.google.android.libraries.navigation.internal.agu.a_2(27234);
    // l and m are set in consecutive statements, l from g with three ints and m from `new` with
    // one. Adjacent fields can come from different sources and must be checked one by one.
    l = androidx.appcompat.widget.a_2.g(31054, 34359, 38271);
    m = new com.google.android.libraries.navigation.internal.agu.a_2(43919);
    // n, o and p are assigned by three adjacent statements that use three different builders,
    // taking five, four and two ints. All three fields have the same type, ak_2.a_2, so a caller
    // cannot tell from the declaration which builder produced a value.
    n = Builders.ofFive(19291, 29525, 28407, 28513, 18887);
    o = QuadBuilders.ofFour(17265, 20461, 12546, 11033);
    p = PairBuilders.ofTwo(37434, 40938);
    new com.google.android.libraries.navigation.internal.agu.a_2(58185);
    new com.google.android.libraries.navigation.internal.agu.a_2(58186);
    new com.google.android.libraries.navigation.internal.agu.a_2(58187);
    new com.google.android.libraries.navigation.internal.agu.a_2(58188);
    new com.google.android.libraries.navigation.internal.agu.a_2(110204);
    new com.google.android.libraries.navigation.internal.agu.a_2(110205);
    new com.google.android.libraries.navigation.internal.agu.a_2(110203);
    new com.google.android.libraries.navigation.internal.agu.a_2(110207);
    new com.google.android.libraries.navigation.internal.agu.a_2(110208);
    new com.google.android.libraries.navigation.internal.agu.a_2(24399);
    // q comes ten unstored constructions after p and is filled by the pair builder. Thirty more
    // constructions separate it from r.
    q = PairBuilders.ofTwo(106234, 14471);
    new com.google.android.libraries.navigation.internal.agu.a_2(162804);
    new com.google.android.libraries.navigation.internal.agu.a_2(132233);
    new com.google.android.libraries.navigation.internal.agu.a_2(132232);
    new com.google.android.libraries.navigation.internal.agu.a_2(167335);
    new com.google.android.libraries.navigation.internal.agu.a_2(106233);
    new com.google.android.libraries.navigation.internal.agu.a_2(29422);
    new com.google.android.libraries.navigation.internal.agu.a_2(29423);
    new com.google.android.libraries.navigation.internal.agu.a_2(166546);
    new com.google.android.libraries.navigation.internal.agu.a_2(18894);
    new com.google.android.libraries.navigation.internal.agu.a_2(74550);
    new com.google.android.libraries.navigation.internal.agu.a_2(75425);
    new com.google.android.libraries.navigation.internal.agu.a_2(74552);
    new com.google.android.libraries.navigation.internal.agu.a_2(86820);
    new com.google.android.libraries.navigation.internal.agu.a_2(75426);
    new com.google.android.libraries.navigation.internal.agu.a_2(74551);
    new com.google.android.libraries.navigation.internal.agu.a_2(102494);
    new com.google.android.libraries.navigation.internal.agu.a_2(102495);
    new com.google.android.libraries.navigation.internal.agu.a_2(95452);
    new com.google.android.libraries.navigation.internal.agu.a_2(75427);
    new com.google.android.libraries.navigation.internal.agu.a_2(74553);
    new com.google.android.libraries.navigation.internal.agu.a_2(87511);
    new com.google.android.libraries.navigation.internal.agu.a_2(106231);
    new com.google.android.libraries.navigation.internal.agu.a_2(106232);
    new com.google.android.libraries.navigation.internal.agu.a_2(68042);
    new com.google.android.libraries.navigation.internal.agu.a_2(54678);
    new com.google.android.libraries.navigation.internal.agu.a_2(56559);
    new com.google.android.libraries.navigation.internal.agu.a_2(162803);
    new com.google.android.libraries.navigation.internal.agu.a_2(112483);
    new com.google.android.libraries.navigation.internal.agu.a_2(106235);
    new com.google.android.libraries.navigation.internal.agu.a_2(44459);
    // r and s are assigned in adjacent statements, r from the pair builder and s from `new`, so
    // only s is guaranteed non-null here.
    r = PairBuilders.ofTwo(51569, 51335);
    s = new com.google.android.libraries.navigation.internal.agu.a_2(19163);
    new com.google.android.libraries.navigation.internal.agu.a_2(37745);
    new com.google.android.libraries.navigation.internal.agu.a_2(36767);
    new com.google.android.libraries.navigation.internal.agu.a_2(160447);
    new com.google.android.libraries.navigation.internal.agu.a_2(36766);
    new com.google.android.libraries.navigation.internal.agu.a_2(36765);
    // t and, ten statements later, u are both filled by Builders.ofFive. Five unstored
    // constructions sit between s and t.
    t = Builders.ofFive(39336, 167336, 19161, 19162, 97743);
    new com.google.android.libraries.navigation.internal.agu.a_2(46690);
    new com.google.android.libraries.navigation.internal.agu.a_2(46691);
    new com.google.android.libraries.navigation.internal.agu.a_2(46692);
    new com.google.android.libraries.navigation.internal.agu.a_2(46693);
    new com.google.android.libraries.navigation.internal.agu.a_2(46487);
    new com.google.android.libraries.navigation.internal.agu.a_2(46488);
    new com.google.android.libraries.navigation.internal.agu.a_2(53497);
    new com.google.android.libraries.navigation.internal.agu.a_2(62464);
    new com.google.android.libraries.navigation.internal.agu.a_2(22475);
    new com.google.android.libraries.navigation.internal.agu.a_2(22476);
    // u is filled by Builders.ofFive. Twenty unstored constructions then run before v.
    u = Builders.ofFive(22474, 22473, 43747, 43748, 12964);
    new com.google.android.libraries.navigation.internal.agu.a_2(81522);
    new com.google.android.libraries.navigation.internal.agu.a_2(130171);
    new com.google.android.libraries.navigation.internal.agu.a_2(130170);
    new com.google.android.libraries.navigation.internal.agu.a_2(149263);
    new com.google.android.libraries.navigation.internal.agu.a_2(149264);
    new com.google.android.libraries.navigation.internal.agu.a_2(136017);
    new com.google.android.libraries.navigation.internal.agu.a_2(113825);
    new com.google.android.libraries.navigation.internal.agu.a_2(27327);
    new com.google.android.libraries.navigation.internal.agu.a_2(27328);
    new com.google.android.libraries.navigation.internal.agu.a_2(27329);
    new com.google.android.libraries.navigation.internal.agu.a_2(5120);
    new com.google.android.libraries.navigation.internal.agu.a_2(64259);
    new com.google.android.libraries.navigation.internal.agu.a_2(64706);
    new com.google.android.libraries.navigation.internal.agu.a_2(64707);
    new com.google.android.libraries.navigation.internal.agu.a_2(64258);
    new com.google.android.libraries.navigation.internal.agu.a_2(64256);
    new com.google.android.libraries.navigation.internal.agu.a_2(64257);
    new com.google.android.libraries.navigation.internal.agu.a_2(26869);
    new com.google.android.libraries.navigation.internal.agu.a_2(14853);
    new com.google.android.libraries.navigation.internal.agu.a_2(14255);
    // v is built with `new` and so is non-null after initialization. w, on the next statement,
    // comes from g and carries no such guarantee.
    v = new com.google.android.libraries.navigation.internal.agu.a_2(14254);
    w = androidx.appcompat.widget.a_2.g(14256, 26950, 118140);
    // Four statements in a row build x, y, z and A with no unstored construction between them, so
    // these four objects are created one right after another.
    x = new com.google.android.libraries.navigation.internal.agu.a_2(118036);
    y = new com.google.android.libraries.navigation.internal.agu.a_2(118037);
    z = new com.google.android.libraries.navigation.internal.agu.a_2(118038);
    A = new com.google.android.libraries.navigation.internal.agu.a_2(118039);
    new com.google.android.libraries.navigation.internal.agu.a_2(39859);
    new com.google.android.libraries.navigation.internal.agu.a_2(108629);
    new com.google.android.libraries.navigation.internal.agu.a_2(108630);
    new com.google.android.libraries.navigation.internal.agu.a_2(108627);
    new com.google.android.libraries.navigation.internal.agu.a_2(108714);
    new com.google.android.libraries.navigation.internal.agu.a_2(149487);
    new com.google.android.libraries.navigation.internal.agu.a_2(147439);
    new com.google.android.libraries.navigation.internal.agu.a_2(53607);
    new com.google.android.libraries.navigation.internal.agu.a_2(56770);
    new com.google.android.libraries.navigation.internal.agu.a_2(70991);
    // B follows ten unstored constructions after A and is built with `new`. C, on the next
    // statement, comes from the four-int builder.
    B = new com.google.android.libraries.navigation.internal.agu.a_2(56769);
    C = QuadBuilders.ofFour(71854, 119206, 49742, 49493);
    new com.google.android.libraries.navigation.internal.agu.a_2(53611);
    new com.google.android.libraries.navigation.internal.agu.a_2(172481);
    new com.google.android.libraries.navigation.internal.agu.a_2(160709);
    new com.google.android.libraries.navigation.internal.agu.a_2(172484);
    new com.google.android.libraries.navigation.internal.agu.a_2(53614);
    // D (three ints through g) and E (five ints through Builders.ofFive) are set back to back
    // after five unstored constructions.
    D = androidx.appcompat.widget.a_2.g(129485, 70912, 49494);
    E = Builders.ofFive(97280, 53620, 179836, 53770, 80241);
    new com.google.android.libraries.navigation.internal.agu.a_2(66737);
    new com.google.android.libraries.navigation.internal.agu.a_2(96340);
    new com.google.android.libraries.navigation.internal.agu.a_2(141262);
    new com.google.android.libraries.navigation.internal.agu.a_2(53610);
    new com.google.android.libraries.navigation.internal.agu.a_2(92162);
    new com.google.android.libraries.navigation.internal.agu.a_2(54330);
    new com.google.android.libraries.navigation.internal.agu.a_2(65811);
    new com.google.android.libraries.navigation.internal.agu.a_2(89139);
    new com.google.android.libraries.navigation.internal.agu.a_2(129486);
    new com.google.android.libraries.navigation.internal.agu.a_2(71853);
    // F and G come from two consecutive PairBuilders.ofTwo calls, and H comes from g right after,
    // with ten unstored constructions before F. Each field is assigned from its own call.
    F = PairBuilders.ofTwo(91647, 49630);
    G = PairBuilders.ofTwo(143224, 49495);
    H = androidx.appcompat.widget.a_2.g(61001, 113244, 53771);
    new com.google.android.libraries.navigation.internal.agu.a_2(101230);
    new com.google.android.libraries.navigation.internal.agu.a_2(163561);
    new com.google.android.libraries.navigation.internal.agu.a_2(132143);
    new com.google.android.libraries.navigation.internal.agu.a_2(53608);
    new com.google.android.libraries.navigation.internal.agu.a_2(55074);
    new com.google.android.libraries.navigation.internal.agu.a_2(56884);
    new com.google.android.libraries.navigation.internal.agu.a_2(114812);
    new com.google.android.libraries.navigation.internal.agu.a_2(114814);
    new com.google.android.libraries.navigation.internal.agu.a_2(125286);
    new com.google.android.libraries.navigation.internal.agu.a_2(100114);
    new com.google.android.libraries.navigation.internal.agu.a_2(125288);
    new com.google.android.libraries.navigation.internal.agu.a_2(100115);
    new com.google.android.libraries.navigation.internal.agu.a_2(100116);
    new com.google.android.libraries.navigation.internal.agu.a_2(112830);
    new com.google.android.libraries.navigation.internal.agu.a_2(124735);
    new com.google.android.libraries.navigation.internal.agu.a_2(124736);
    new com.google.android.libraries.navigation.internal.agu.a_2(124737);
    new com.google.android.libraries.navigation.internal.agu.a_2(95785);
    new com.google.android.libraries.navigation.internal.agu.a_2(77490);
    new com.google.android.libraries.navigation.internal.agu.a_2(87108);
    I = Builders.ofFive(5321, 46418, 47946, 47945, 53929);
    new com.google.android.libraries.navigation.internal.agu.a_2(63190);
    new com.google.android.libraries.navigation.internal.agu.a_2(51364);
    new com.google.android.libraries.navigation.internal.agu.a_2(32040);
    new com.google.android.libraries.navigation.internal.agu.a_2(32044);
    new com.google.android.libraries.navigation.internal.agu.a_2(44054);
    new com.google.android.libraries.navigation.internal.agu.a_2(44053);
    new com.google.android.libraries.navigation.internal.agu.a_2(32043);
    new com.google.android.libraries.navigation.internal.agu.a_2(56612);
    new com.google.android.libraries.navigation.internal.agu.a_2(32042);
    new com.google.android.libraries.navigation.internal.agu.a_2(32046);
    new com.google.android.libraries.navigation.internal.agu.a_2(32047);
    new com.google.android.libraries.navigation.internal.agu.a_2(32041);
    new com.google.android.libraries.navigation.internal.agu.a_2(32045);
    new com.google.android.libraries.navigation.internal.agu.a_2(38108);
    new com.google.android.libraries.navigation.internal.agu.a_2(28588);
    // J is filled by the pair builder. Then six `new` statements fill K through P with no unstored
    // construction between them.
    J = PairBuilders.ofTwo(5153, 6030);
    K = new com.google.android.libraries.navigation.internal.agu.a_2(8380);
    L = new com.google.android.libraries.navigation.internal.agu.a_2(30635);
    M = new com.google.android.libraries.navigation.internal.agu.a_2(30634);
    N = new com.google.android.libraries.navigation.internal.agu.a_2(8381);
    O = new com.google.android.libraries.navigation.internal.agu.a_2(30637);
    P = new com.google.android.libraries.navigation.internal.agu.a_2(30636);
    new com.google.android.libraries.navigation.internal.agu.a_2(20963);
    new com.google.android.libraries.navigation.internal.agu.a_2(88385);
    new com.google.android.libraries.navigation.internal.agu.a_2(88386);
    new com.google.android.libraries.navigation.internal.agu.a_2(88388);
    new com.google.android.libraries.navigation.internal.agu.a_2(88387);
    new com.google.android.libraries.navigation.internal.agu.a_2(48582);
    new com.google.android.libraries.navigation.internal.agu.a_2(48581);
    new com.google.android.libraries.navigation.internal.agu.a_2(44967);
    new com.google.android.libraries.navigation.internal.agu.a_2(27214);
    new com.google.android.libraries.navigation.internal.agu.a_2(31991);
    new com.google.android.libraries.navigation.internal.agu.a_2(31990);
    new com.google.android.libraries.navigation.internal.agu.a_2(69635);
    new com.google.android.libraries.navigation.internal.agu.a_2(31996);
    new com.google.android.libraries.navigation.internal.agu.a_2(121619);
    new com.google.android.libraries.navigation.internal.agu.a_2(31995);
    new com.google.android.libraries.navigation.internal.agu.a_2(69646);
    new com.google.android.libraries.navigation.internal.agu.a_2(44966);
    new com.google.android.libraries.navigation.internal.agu.a_2(51819);
    new com.google.android.libraries.navigation.internal.agu.a_2(59415);
    new com.google.android.libraries.navigation.internal.agu.a_2(69645);
    new com.google.android.libraries.navigation.internal.agu.a_2(28540);
    new com.google.android.libraries.navigation.internal.agu.a_2(44852);
    new com.google.android.libraries.navigation.internal.agu.a_2(177318);
    new com.google.android.libraries.navigation.internal.agu.a_2(68587);
    new com.google.android.libraries.navigation.internal.agu.a_2(82717);
    new com.google.android.libraries.navigation.internal.agu.a_2(82719);
    new com.google.android.libraries.navigation.internal.agu.a_2(82718);
    new com.google.android.libraries.navigation.internal.agu.a_2(82720);
    new com.google.android.libraries.navigation.internal.agu.a_2(76923);
    new com.google.android.libraries.navigation.internal.agu.a_2(83289);
    new com.google.android.libraries.navigation.internal.agu.a_2(85321);
    new com.google.android.libraries.navigation.internal.agu.a_2(85320);
    new com.google.android.libraries.navigation.internal.agu.a_2(85415);
    new com.google.android.libraries.navigation.internal.agu.a_2(76922);
    new com.google.android.libraries.navigation.internal.agu.a_2(114131);
    // Q is reached after 35 unstored constructions following P and takes the four-int builder's
    // result. R, five constructions later, takes g's result.
    Q = QuadBuilders.ofFour(28600, 25959, 44965, 29272);
    new com.google.android.libraries.navigation.internal.agu.a_2(73019);
    new com.google.android.libraries.navigation.internal.agu.a_2(72940);
    new com.google.android.libraries.navigation.internal.agu.a_2(72626);
    new com.google.android.libraries.navigation.internal.agu.a_2(69814);
    new com.google.android.libraries.navigation.internal.agu.a_2(72528);
    R = androidx.appcompat.widget.a_2.g(74805, 75958, 28599);
    new com.google.android.libraries.navigation.internal.agu.a_2(59416);
    new com.google.android.libraries.navigation.internal.agu.a_2(70267);
    new com.google.android.libraries.navigation.internal.agu.a_2(71317);
    new com.google.android.libraries.navigation.internal.agu.a_2(59417);
    new com.google.android.libraries.navigation.internal.agu.a_2(64665);
    new com.google.android.libraries.navigation.internal.agu.a_2(64666);
    new com.google.android.libraries.navigation.internal.agu.a_2(64667);
    new com.google.android.libraries.navigation.internal.agu.a_2(64668);
    new com.google.android.libraries.navigation.internal.agu.a_2(69917);
    new com.google.android.libraries.navigation.internal.agu.a_2(28541);
    new com.google.android.libraries.navigation.internal.agu.a_2(58247);
    new com.google.android.libraries.navigation.internal.agu.a_2(88101);
    new com.google.android.libraries.navigation.internal.agu.a_2(81244);
    new com.google.android.libraries.navigation.internal.agu.a_2(81243);
    new com.google.android.libraries.navigation.internal.agu.a_2(85327);
    new com.google.android.libraries.navigation.internal.agu.a_2(85326);
    new com.google.android.libraries.navigation.internal.agu.a_2(85329);
    new com.google.android.libraries.navigation.internal.agu.a_2(85328);
    new com.google.android.libraries.navigation.internal.agu.a_2(85331);
    new com.google.android.libraries.navigation.internal.agu.a_2(85330);
    new com.google.android.libraries.navigation.internal.agu.a_2(120124);
    new com.google.android.libraries.navigation.internal.agu.a_2(148626);
    new com.google.android.libraries.navigation.internal.agu.a_2(84319);
    new com.google.android.libraries.navigation.internal.agu.a_2(84318);
    new com.google.android.libraries.navigation.internal.agu.a_2(82880);
    new com.google.android.libraries.navigation.internal.agu.a_2(78798);
    new com.google.android.libraries.navigation.internal.agu.a_2(31859);
    new com.google.android.libraries.navigation.internal.agu.a_2(78799);
    new com.google.android.libraries.navigation.internal.agu.a_2(78801);
    new com.google.android.libraries.navigation.internal.agu.a_2(78797);
    new com.google.android.libraries.navigation.internal.agu.a_2(31853);
    new com.google.android.libraries.navigation.internal.agu.a_2(31855);
    new com.google.android.libraries.navigation.internal.agu.a_2(85325);
    new com.google.android.libraries.navigation.internal.agu.a_2(85324);
    new com.google.android.libraries.navigation.internal.agu.a_2(31854);
    new com.google.android.libraries.navigation.internal.agu.a_2(85323);
    new com.google.android.libraries.navigation.internal.agu.a_2(85322);
    new com.google.android.libraries.navigation.internal.agu.a_2(78800);
    new com.google.android.libraries.navigation.internal.agu.a_2(77055);
    new com.google.android.libraries.navigation.internal.agu.a_2(77056);
    new com.google.android.libraries.navigation.internal.agu.a_2(5315);
    new com.google.android.libraries.navigation.internal.agu.a_2(150956);
    new com.google.android.libraries.navigation.internal.agu.a_2(19245);
    new com.google.android.libraries.navigation.internal.agu.a_2(45085);
    new com.google.android.libraries.navigation.internal.agu.a_2(36656);
    // S is preceded by 45 unstored constructions after R. S comes from the pair builder, and T, on
    // the next statement, from `new`.
    S = PairBuilders.ofTwo(41658, 55801);
    T = new com.google.android.libraries.navigation.internal.agu.a_2(55802);
    new com.google.android.libraries.navigation.internal.agu.a_2(42080);
    new com.google.android.libraries.navigation.internal.agu.a_2(13545);
    new com.google.android.libraries.navigation.internal.agu.a_2(59916);
    new com.google.android.libraries.navigation.internal.agu.a_2(59918);
    new com.google.android.libraries.navigation.internal.agu.a_2(59917);
    new com.google.android.libraries.navigation.internal.agu.a_2(60152);
    new com.google.android.libraries.navigation.internal.agu.a_2(59919);
    new com.google.android.libraries.navigation.internal.agu.a_2(60153);
    new com.google.android.libraries.navigation.internal.agu.a_2(59920);
    new com.google.android.libraries.navigation.internal.agu.a_2(59921);
    // U sits alone between two groups of ten unstored constructions. Because it is built with
    // `new`, it is non-null after initialization.
    U = new com.google.android.libraries.navigation.internal.agu.a_2(60504);
    new com.google.android.libraries.navigation.internal.agu.a_2(12857);
    new com.google.android.libraries.navigation.internal.agu.a_2(12856);
    new com.google.android.libraries.navigation.internal.agu.a_2(12859);
    new com.google.android.libraries.navigation.internal.agu.a_2(47865);
    new com.google.android.libraries.navigation.internal.agu.a_2(5121);
    new com.google.android.libraries.navigation.internal.agu.a_2(12490);
    new com.google.android.libraries.navigation.internal.agu.a_2(12441);
    new com.google.android.libraries.navigation.internal.agu.a_2(12442);
    new com.google.android.libraries.navigation.internal.agu.a_2(12440);
    new com.google.android.libraries.navigation.internal.agu.a_2(12738);
    // V and W are adjacent `new` assignments. Their numbers, 12080 and 12858, are not consecutive,
    // so no numbering rule links them.
    V = new com.google.android.libraries.navigation.internal.agu.a_2(12080);
    W = new com.google.android.libraries.navigation.internal.agu.a_2(12858);
    new com.google.android.libraries.navigation.internal.agu.a_2(165286);
    new com.google.android.libraries.navigation.internal.agu.a_2(35768);
    new com.google.android.libraries.navigation.internal.agu.a_2(35765);
    new com.google.android.libraries.navigation.internal.agu.a_2(7812);
    new com.google.android.libraries.navigation.internal.agu.a_2(7587);
    // X, Y, Z and aa are assigned in four consecutive statements using `new`, the pair builder,
    // `new` and g in turn. After aa comes the longest gap between two assignments in the block:
    // 145 unstored constructions.
    X = new com.google.android.libraries.navigation.internal.agu.a_2(7588);
    Y = PairBuilders.ofTwo(7589, 7926);
    Z = new com.google.android.libraries.navigation.internal.agu.a_2(7814);
    aa = androidx.appcompat.widget.a_2.g(21162, 11848, 17236);
    new com.google.android.libraries.navigation.internal.agu.a_2(35770);
    new com.google.android.libraries.navigation.internal.agu.a_2(10362);
    new com.google.android.libraries.navigation.internal.agu.a_2(7797);
    new com.google.android.libraries.navigation.internal.agu.a_2(39239);
    new com.google.android.libraries.navigation.internal.agu.a_2(7799);
    new com.google.android.libraries.navigation.internal.agu.a_2(10361);
    new com.google.android.libraries.navigation.internal.agu.a_2(7796);
    new com.google.android.libraries.navigation.internal.agu.a_2(35766);
    new com.google.android.libraries.navigation.internal.agu.a_2(39240);
    new com.google.android.libraries.navigation.internal.agu.a_2(35767);
    new com.google.android.libraries.navigation.internal.agu.a_2(39238);
    new com.google.android.libraries.navigation.internal.agu.a_2(7798);
    new com.google.android.libraries.navigation.internal.agu.a_2(119191);
    new com.google.android.libraries.navigation.internal.agu.a_2(119190);
    new com.google.android.libraries.navigation.internal.agu.a_2(119188);
    new com.google.android.libraries.navigation.internal.agu.a_2(119192);
    new com.google.android.libraries.navigation.internal.agu.a_2(119196);
    new com.google.android.libraries.navigation.internal.agu.a_2(119195);
    new com.google.android.libraries.navigation.internal.agu.a_2(119189);
    new com.google.android.libraries.navigation.internal.agu.a_2(119197);
    new com.google.android.libraries.navigation.internal.agu.a_2(38915);
    new com.google.android.libraries.navigation.internal.agu.a_2(38913);
    new com.google.android.libraries.navigation.internal.agu.a_2(38901);
    new com.google.android.libraries.navigation.internal.agu.a_2(93586);
    new com.google.android.libraries.navigation.internal.agu.a_2(93588);
    new com.google.android.libraries.navigation.internal.agu.a_2(93594);
    new com.google.android.libraries.navigation.internal.agu.a_2(98061);
    new com.google.android.libraries.navigation.internal.agu.a_2(98062);
    new com.google.android.libraries.navigation.internal.agu.a_2(98063);
    new com.google.android.libraries.navigation.internal.agu.a_2(98064);
    new com.google.android.libraries.navigation.internal.agu.a_2(98065);
    new com.google.android.libraries.navigation.internal.agu.a_2(98066);
    new com.google.android.libraries.navigation.internal.agu.a_2(98067);
    new com.google.android.libraries.navigation.internal.agu.a_2(93589);
    new com.google.android.libraries.navigation.internal.agu.a_2(93592);
    new com.google.android.libraries.navigation.internal.agu.a_2(93591);
    new com.google.android.libraries.navigation.internal.agu.a_2(93590);
    new com.google.android.libraries.navigation.internal.agu.a_2(93593);
    new com.google.android.libraries.navigation.internal.agu.a_2(38902);
    new com.google.android.libraries.navigation.internal.agu.a_2(93595);
    new com.google.android.libraries.navigation.internal.agu.a_2(38911);
    new com.google.android.libraries.navigation.internal.agu.a_2(92324);
    new com.google.android.libraries.navigation.internal.agu.a_2(93587);
    new com.google.android.libraries.navigation.internal.agu.a_2(50901);
    new com.google.android.libraries.navigation.internal.agu.a_2(44879);
    new com.google.android.libraries.navigation.internal.agu.a_2(38432);
    new com.google.android.libraries.navigation.internal.agu.a_2(38433);
    new com.google.android.libraries.navigation.internal.agu.a_2(50900);
    new com.google.android.libraries.navigation.internal.agu.a_2(38917);
    new com.google.android.libraries.navigation.internal.agu.a_2(92328);
    new com.google.android.libraries.navigation.internal.agu.a_2(92327);
    new com.google.android.libraries.navigation.internal.agu.a_2(50899);
    new com.google.android.libraries.navigation.internal.agu.a_2(125249);
    new com.google.android.libraries.navigation.internal.agu.a_2(125248);
    new com.google.android.libraries.navigation.internal.agu.a_2(125250);
    new com.google.android.libraries.navigation.internal.agu.a_2(122535);
    new com.google.android.libraries.navigation.internal.agu.a_2(38872);
    new com.google.android.libraries.navigation.internal.agu.a_2(38873);
    new com.google.android.libraries.navigation.internal.agu.a_2(38874);
    new com.google.android.libraries.navigation.internal.agu.a_2(84666);
    new com.google.android.libraries.navigation.internal.agu.a_2(84327);
    new com.google.android.libraries.navigation.internal.agu.a_2(38260);
    new com.google.android.libraries.navigation.internal.agu.a_2(38261);
    new com.google.android.libraries.navigation.internal.agu.a_2(38262);
    new com.google.android.libraries.navigation.internal.agu.a_2(38263);
    new com.google.android.libraries.navigation.internal.agu.a_2(38025);
    new com.google.android.libraries.navigation.internal.agu.a_2(38026);
    new com.google.android.libraries.navigation.internal.agu.a_2(38024);
    new com.google.android.libraries.navigation.internal.agu.a_2(38023);
    new com.google.android.libraries.navigation.internal.agu.a_2(84331);
    new com.google.android.libraries.navigation.internal.agu.a_2(38905);
    new com.google.android.libraries.navigation.internal.agu.a_2(38912);
    new com.google.android.libraries.navigation.internal.agu.a_2(67767);
    new com.google.android.libraries.navigation.internal.agu.a_2(68805);
    new com.google.android.libraries.navigation.internal.agu.a_2(64522);
    new com.google.android.libraries.navigation.internal.agu.a_2(38909);
    new com.google.android.libraries.navigation.internal.agu.a_2(38908);
    new com.google.android.libraries.navigation.internal.agu.a_2(38903);
    new com.google.android.libraries.navigation.internal.agu.a_2(38910);
    new com.google.android.libraries.navigation.internal.agu.a_2(62026);
    new com.google.android.libraries.navigation.internal.agu.a_2(38904);
    new com.google.android.libraries.navigation.internal.agu.a_2(122549);
    new com.google.android.libraries.navigation.internal.agu.a_2(122534);
    new com.google.android.libraries.navigation.internal.agu.a_2(122532);
    new com.google.android.libraries.navigation.internal.agu.a_2(122533);
    new com.google.android.libraries.navigation.internal.agu.a_2(38875);
    new com.google.android.libraries.navigation.internal.agu.a_2(38876);
    new com.google.android.libraries.navigation.internal.agu.a_2(44878);
    new com.google.android.libraries.navigation.internal.agu.a_2(38430);
    new com.google.android.libraries.navigation.internal.agu.a_2(38431);
    new com.google.android.libraries.navigation.internal.agu.a_2(52931);
    new com.google.android.libraries.navigation.internal.agu.a_2(52932);
    new com.google.android.libraries.navigation.internal.agu.a_2(84329);
    new com.google.android.libraries.navigation.internal.agu.a_2(84688);
    new com.google.android.libraries.navigation.internal.agu.a_2(84687);
    new com.google.android.libraries.navigation.internal.agu.a_2(84665);
    new com.google.android.libraries.navigation.internal.agu.a_2(84328);
    new com.google.android.libraries.navigation.internal.agu.a_2(84330);
    new com.google.android.libraries.navigation.internal.agu.a_2(84668);
    new com.google.android.libraries.navigation.internal.agu.a_2(38916);
    new com.google.android.libraries.navigation.internal.agu.a_2(93603);
    new com.google.android.libraries.navigation.internal.agu.a_2(115464);
    new com.google.android.libraries.navigation.internal.agu.a_2(93609);
    new com.google.android.libraries.navigation.internal.agu.a_2(93610);
    new com.google.android.libraries.navigation.internal.agu.a_2(93611);
    new com.google.android.libraries.navigation.internal.agu.a_2(93607);
    new com.google.android.libraries.navigation.internal.agu.a_2(93606);
    new com.google.android.libraries.navigation.internal.agu.a_2(93604);
    new com.google.android.libraries.navigation.internal.agu.a_2(93605);
    new com.google.android.libraries.navigation.internal.agu.a_2(136261);
    new com.google.android.libraries.navigation.internal.agu.a_2(93608);
    new com.google.android.libraries.navigation.internal.agu.a_2(93602);
    new com.google.android.libraries.navigation.internal.agu.a_2(115466);
    new com.google.android.libraries.navigation.internal.agu.a_2(115465);
    new com.google.android.libraries.navigation.internal.agu.a_2(115467);
    new com.google.android.libraries.navigation.internal.agu.a_2(38906);
    new com.google.android.libraries.navigation.internal.agu.a_2(93596);
    new com.google.android.libraries.navigation.internal.agu.a_2(125246);
    new com.google.android.libraries.navigation.internal.agu.a_2(125244);
    new com.google.android.libraries.navigation.internal.agu.a_2(125247);
    new com.google.android.libraries.navigation.internal.agu.a_2(125245);
    new com.google.android.libraries.navigation.internal.agu.a_2(93600);
    new com.google.android.libraries.navigation.internal.agu.a_2(93599);
    new com.google.android.libraries.navigation.internal.agu.a_2(93597);
    new com.google.android.libraries.navigation.internal.agu.a_2(93598);
    new com.google.android.libraries.navigation.internal.agu.a_2(136260);
    new com.google.android.libraries.navigation.internal.agu.a_2(115681);
    new com.google.android.libraries.navigation.internal.agu.a_2(135990);
    new com.google.android.libraries.navigation.internal.agu.a_2(92325);
    new com.google.android.libraries.navigation.internal.agu.a_2(92326);
    new com.google.android.libraries.navigation.internal.agu.a_2(93601);
    new com.google.android.libraries.navigation.internal.agu.a_2(79120);
    new com.google.android.libraries.navigation.internal.agu.a_2(79119);
    new com.google.android.libraries.navigation.internal.agu.a_2(79118);
    new com.google.android.libraries.navigation.internal.agu.a_2(78074);
    new com.google.android.libraries.navigation.internal.agu.a_2(78081);
    new com.google.android.libraries.navigation.internal.agu.a_2(78080);
    new com.google.android.libraries.navigation.internal.agu.a_2(78078);
    new com.google.android.libraries.navigation.internal.agu.a_2(78079);
    new com.google.android.libraries.navigation.internal.agu.a_2(78077);
    new com.google.android.libraries.navigation.internal.agu.a_2(78075);
    new com.google.android.libraries.navigation.internal.agu.a_2(78076);
    new com.google.android.libraries.navigation.internal.agu.a_2(38914);
    new com.google.android.libraries.navigation.internal.agu.a_2(38907);
    new com.google.android.libraries.navigation.internal.agu.a_2(40807);
    // ab ends the 145-statement gap after aa. Its five ints go to Builders.ofFive, and the result
    // is stored as the field.
    ab = Builders.ofFive(36285, 35270, 150957, 156010, 4989);
    new com.google.android.libraries.navigation.internal.agu.a_2(106955);
    new com.google.android.libraries.navigation.internal.agu.a_2(71648);
    new com.google.android.libraries.navigation.internal.agu.a_2(98581);
    new com.google.android.libraries.navigation.internal.agu.a_2(22479);
    new com.google.android.libraries.navigation.internal.agu.a_2(89793);
    // ac comes five unstored constructions after ab and takes g's result. Fifteen more
    // constructions follow before ad.
    ac = androidx.appcompat.widget.a_2.g(163269, 6625, 43009);
    new com.google.android.libraries.navigation.internal.agu.a_2(43843);
    new com.google.android.libraries.navigation.internal.agu.a_2(34797);
    new com.google.android.libraries.navigation.internal.agu.a_2(6626);
    new com.google.android.libraries.navigation.internal.agu.a_2(6460);
    new com.google.android.libraries.navigation.internal.agu.a_2(177276);
    new com.google.android.libraries.navigation.internal.agu.a_2(21324);
    new com.google.android.libraries.navigation.internal.agu.a_2(17192);
    new com.google.android.libraries.navigation.internal.agu.a_2(35721);
    new com.google.android.libraries.navigation.internal.agu.a_2(17191);
    new com.google.android.libraries.navigation.internal.agu.a_2(11505);
    new com.google.android.libraries.navigation.internal.agu.a_2(6627);
    new com.google.android.libraries.navigation.internal.agu.a_2(24998);
    new com.google.android.libraries.navigation.internal.agu.a_2(24999);
    new com.google.android.libraries.navigation.internal.agu.a_2(25001);
    new com.google.android.libraries.navigation.internal.agu.a_2(24997);
    // ad, ae_3, af and ag are assigned by four consecutive statements using `new`, then the
    // five-int, four-int and two-int builders. This one run uses every value source except g.
    ad = new com.google.android.libraries.navigation.internal.agu.a_2(5997);
    ae_3 = Builders.ofFive(24996, 24995, 25000, 5998, 18692);
    af = QuadBuilders.ofFour(17193, 67025, 21152, 37326);
    ag = PairBuilders.ofTwo(31618, 48173);
    new com.google.android.libraries.navigation.internal.agu.a_2(99912);
    new com.google.android.libraries.navigation.internal.agu.a_2(131711);
    new com.google.android.libraries.navigation.internal.agu.a_2(99913);
    new com.google.android.libraries.navigation.internal.agu.a_2(31923);
    new com.google.android.libraries.navigation.internal.agu.a_2(95745);
    // ah follows five unstored constructions after ag and takes the pair builder's result. Twenty
    // more constructions precede ai.
    ah = PairBuilders.ofTwo(95746, 42683);
    new com.google.android.libraries.navigation.internal.agu.a_2(59652);
    new com.google.android.libraries.navigation.internal.agu.a_2(101592);
    new com.google.android.libraries.navigation.internal.agu.a_2(29741);
    new com.google.android.libraries.navigation.internal.agu.a_2(29742);
    new com.google.android.libraries.navigation.internal.agu.a_2(29743);
    new com.google.android.libraries.navigation.internal.agu.a_2(30757);
    new com.google.android.libraries.navigation.internal.agu.a_2(30685);
    new com.google.android.libraries.navigation.internal.agu.a_2(29744);
    new com.google.android.libraries.navigation.internal.agu.a_2(159582);
    new com.google.android.libraries.navigation.internal.agu.a_2(162376);
    new com.google.android.libraries.navigation.internal.agu.a_2(159581);
    new com.google.android.libraries.navigation.internal.agu.a_2(159580);
    new com.google.android.libraries.navigation.internal.agu.a_2(159583);
    new com.google.android.libraries.navigation.internal.agu.a_2(159579);
    new com.google.android.libraries.navigation.internal.agu.a_2(103234);
    new com.google.android.libraries.navigation.internal.agu.a_2(159578);
    new com.google.android.libraries.navigation.internal.agu.a_2(147493);
    new com.google.android.libraries.navigation.internal.agu.a_2(147492);
    new com.google.android.libraries.navigation.internal.agu.a_2(102093);
    new com.google.android.libraries.navigation.internal.agu.a_2(101797);
    // ai is pair-built. aj_3 follows five constructions later by `new`, and ak five after that by
    // the pair builder, so these three fields are evenly spaced five statements apart.
    ai = PairBuilders.ofTwo(103235, 7723);
    new com.google.android.libraries.navigation.internal.agu.a_2(42121);
    new com.google.android.libraries.navigation.internal.agu.a_2(85091);
    new com.google.android.libraries.navigation.internal.agu.a_2(85093);
    new com.google.android.libraries.navigation.internal.agu.a_2(87250);
    new com.google.android.libraries.navigation.internal.agu.a_2(27878);
    aj_3 = new com.google.android.libraries.navigation.internal.agu.a_2(8223);
    new com.google.android.libraries.navigation.internal.agu.a_2(8224);
    new com.google.android.libraries.navigation.internal.agu.a_2(8225);
    new com.google.android.libraries.navigation.internal.agu.a_2(135705);
    new com.google.android.libraries.navigation.internal.agu.a_2(8226);
    new com.google.android.libraries.navigation.internal.agu.a_2(8227);
    ak = PairBuilders.ofTwo(31641, 8228);
    new com.google.android.libraries.navigation.internal.agu.a_2(5794);
    new com.google.android.libraries.navigation.internal.agu.a_2(21674);
    new com.google.android.libraries.navigation.internal.agu.a_2(135199);
    new com.google.android.libraries.navigation.internal.agu.a_2(23997);
    new com.google.android.libraries.navigation.internal.agu.a_2(6820);
    new com.google.android.libraries.navigation.internal.agu.a_2(6060);
    new com.google.android.libraries.navigation.internal.agu.a_2(6056);
    new com.google.android.libraries.navigation.internal.agu.a_2(6057);
    new com.google.android.libraries.navigation.internal.agu.a_2(6061);
    new com.google.android.libraries.navigation.internal.agu.a_2(9689);
    // al and am are filled by two consecutive g calls after ten unstored constructions. an and ao
    // follow immediately by `new`, and ap follows by g again, so five fields in a row are assigned
    // without a gap.
    al = androidx.appcompat.widget.a_2.g(9690, 9715, 4990);
    am = androidx.appcompat.widget.a_2.g(21150, 31619, 42818);
    an = new com.google.android.libraries.navigation.internal.agu.a_2(42817);
    ao = new com.google.android.libraries.navigation.internal.agu.a_2(87240);
    ap = androidx.appcompat.widget.a_2.g(98616, 91419, 88135);
    new com.google.android.libraries.navigation.internal.agu.a_2(88138);
    new com.google.android.libraries.navigation.internal.agu.a_2(178936);
    new com.google.android.libraries.navigation.internal.agu.a_2(88139);
    new com.google.android.libraries.navigation.internal.agu.a_2(88137);
    new com.google.android.libraries.navigation.internal.agu.a_2(155368);
    // aq is built with `new` five constructions after ap. Twenty more constructions then precede
    // ar.
    aq = new com.google.android.libraries.navigation.internal.agu.a_2(88136);
    new com.google.android.libraries.navigation.internal.agu.a_2(154602);
    new com.google.android.libraries.navigation.internal.agu.a_2(156709);
    new com.google.android.libraries.navigation.internal.agu.a_2(125747);
    new com.google.android.libraries.navigation.internal.agu.a_2(150061);
    new com.google.android.libraries.navigation.internal.agu.a_2(131014);
    new com.google.android.libraries.navigation.internal.agu.a_2(126707);
    new com.google.android.libraries.navigation.internal.agu.a_2(95221);
    new com.google.android.libraries.navigation.internal.agu.a_2(127010);
    new com.google.android.libraries.navigation.internal.agu.a_2(97667);
    new com.google.android.libraries.navigation.internal.agu.a_2(147660);
    new com.google.android.libraries.navigation.internal.agu.a_2(23037);
    new com.google.android.libraries.navigation.internal.agu.a_2(13674);
    new com.google.android.libraries.navigation.internal.agu.a_2(55901);
    new com.google.android.libraries.navigation.internal.agu.a_2(55900);
    new com.google.android.libraries.navigation.internal.agu.a_2(46747);
    new com.google.android.libraries.navigation.internal.agu.a_2(46746);
    new com.google.android.libraries.navigation.internal.agu.a_2(11525);
    new com.google.android.libraries.navigation.internal.agu.a_2(172482);
    new com.google.android.libraries.navigation.internal.agu.a_2(160710);
    new com.google.android.libraries.navigation.internal.agu.a_2(172485);
    // ar and as are assigned back to back from the five-int and four-int builders. Ten unstored
    // constructions then run before at.
    ar = Builders.ofFive(37247, 95424, 37249, 37248, 8767);
    as = QuadBuilders.ofFour(10314, 35799, 30487, 97642);
    new com.google.android.libraries.navigation.internal.agu.a_2(69883);
    new com.google.android.libraries.navigation.internal.agu.a_2(115441);
    new com.google.android.libraries.navigation.internal.agu.a_2(90063);
    new com.google.android.libraries.navigation.internal.agu.a_2(93397);
    new com.google.android.libraries.navigation.internal.agu.a_2(90064);
    new com.google.android.libraries.navigation.internal.agu.a_2(128476);
    new com.google.android.libraries.navigation.internal.agu.a_2(69884);
    new com.google.android.libraries.navigation.internal.agu.a_2(77792);
    new com.google.android.libraries.navigation.internal.agu.a_2(77793);
    new com.google.android.libraries.navigation.internal.agu.a_2(27207);
    // at, au, av, aw and ax are set by five consecutive statements using g, then the pair,
    // four-int, five-int and pair builders. No statement in this class reads another field, so
    // each value can be edited without affecting the others within m_2.
    at = androidx.appcompat.widget.a_2.g(27208, 27206, 8816);
    au = PairBuilders.ofTwo(25065, 4991);
    av = QuadBuilders.ofFour(42499, 13663, 39200, 14279);
    aw = Builders.ofFive(11211, 76832, 75207, 86971, 86154);
    ax = PairBuilders.ofTwo(95423, 86153);
    new com.google.android.libraries.navigation.internal.agu.a_2(76833);
    new com.google.android.libraries.navigation.internal.agu.a_2(80692);
    new com.google.android.libraries.navigation.internal.agu.a_2(89531);
    new com.google.android.libraries.navigation.internal.agu.a_2(83729);
    new com.google.android.libraries.navigation.internal.agu.a_2(80688);
    new com.google.android.libraries.navigation.internal.agu.a_2(89530);
    new com.google.android.libraries.navigation.internal.agu.a_2(80693);
    new com.google.android.libraries.navigation.internal.agu.a_2(80675);
    new com.google.android.libraries.navigation.internal.agu.a_2(75206);
    new com.google.android.libraries.navigation.internal.agu.a_2(179811);
    new com.google.android.libraries.navigation.internal.agu.a_2(5999);
    new com.google.android.libraries.navigation.internal.agu.a_2(46225);
    new com.google.android.libraries.navigation.internal.agu.a_2(67600);
    new com.google.android.libraries.navigation.internal.agu.a_2(67599);
    new com.google.android.libraries.navigation.internal.agu.a_2(54120);
    // ay comes after 15 unstored constructions and is filled by Builders.ofFive. az, aA and aB
    // follow without a gap.
    ay = Builders.ofFive(37783, 21155, 31620, 98586, 87241);
    az = new com.google.android.libraries.navigation.internal.agu.a_2(88130);
    // aA and aB are both filled by g with three ints each. az, just before them, is built with
    // `new` and is the only one of these three guaranteed non-null.
    aA = androidx.appcompat.widget.a_2.g(88133, 178937, 88134);
    aB = androidx.appcompat.widget.a_2.g(88132, 155369, 88131);
    new com.google.android.libraries.navigation.internal.agu.a_2(153572);
    new com.google.android.libraries.navigation.internal.agu.a_2(156708);
    new com.google.android.libraries.navigation.internal.agu.a_2(125748);
    new com.google.android.libraries.navigation.internal.agu.a_2(150060);
    new com.google.android.libraries.navigation.internal.agu.a_2(19634);
    new com.google.android.libraries.navigation.internal.agu.a_2(107396);
    new com.google.android.libraries.navigation.internal.agu.a_2(20663);
    new com.google.android.libraries.navigation.internal.agu.a_2(6930);
    new com.google.android.libraries.navigation.internal.agu.a_2(113920);
    new com.google.android.libraries.navigation.internal.agu.a_2(93530);
    new com.google.android.libraries.navigation.internal.agu.a_2(16421);
    new com.google.android.libraries.navigation.internal.agu.a_2(120409);
    new com.google.android.libraries.navigation.internal.agu.a_2(137416);
    new com.google.android.libraries.navigation.internal.agu.a_2(155439);
    new com.google.android.libraries.navigation.internal.agu.a_2(155440);
    // aC comes from g. Fifteen unstored constructions precede it and five follow before aD.
    aC = androidx.appcompat.widget.a_2.g(67780, 130340, 4992);
    new com.google.android.libraries.navigation.internal.agu.a_2(46133);
    new com.google.android.libraries.navigation.internal.agu.a_2(46132);
    new com.google.android.libraries.navigation.internal.agu.a_2(43769);
    new com.google.android.libraries.navigation.internal.agu.a_2(42122);
    new com.google.android.libraries.navigation.internal.agu.a_2(39525);
    // aD holds the five-int builder's result. Fifteen unstored constructions then precede the run
    // from aE to aQ, which is broken only once, by five constructions before aP.
    aD = Builders.ofFive(38436, 39526, 60244, 48576, 69277);
    new com.google.android.libraries.navigation.internal.agu.a_2(77434);
    new com.google.android.libraries.navigation.internal.agu.a_2(39527);
    new com.google.android.libraries.navigation.internal.agu.a_2(52119);
    new com.google.android.libraries.navigation.internal.agu.a_2(52083);
    new com.google.android.libraries.navigation.internal.agu.a_2(77436);
    new com.google.android.libraries.navigation.internal.agu.a_2(5767);
    new com.google.android.libraries.navigation.internal.agu.a_2(39524);
    new com.google.android.libraries.navigation.internal.agu.a_2(77435);
    new com.google.android.libraries.navigation.internal.agu.a_2(7906);
    new com.google.android.libraries.navigation.internal.agu.a_2(40486);
    new com.google.android.libraries.navigation.internal.agu.a_2(10064);
    new com.google.android.libraries.navigation.internal.agu.a_2(10066);
    new com.google.android.libraries.navigation.internal.agu.a_2(10065);
    new com.google.android.libraries.navigation.internal.agu.a_2(103446);
    new com.google.android.libraries.navigation.internal.agu.a_2(97094);
    // aE through aO are assigned by eleven consecutive statements with no unstored construction
    // between them. aE is pair-built, aF is built with `new`, and aG and aH come from the five-int
    // and four-int builders.
    aE = PairBuilders.ofTwo(72187, 94196);
    aF = new com.google.android.libraries.navigation.internal.agu.a_2(48141);
    aG = Builders.ofFive(71847, 72188, 162154, 97027, 73228);
    aH = QuadBuilders.ofFour(84423, 84422, 91731, 38629);
    // aI through aN take six `new` results from 38633, 45850, 38630, 38632, 46146 and 38634. The
    // numbers are out of order and come from two ranges, so none can be derived from its
    // neighbour.
    aI = new com.google.android.libraries.navigation.internal.agu.a_2(38633);
    aJ = new com.google.android.libraries.navigation.internal.agu.a_2(45850);
    aK = new com.google.android.libraries.navigation.internal.agu.a_2(38630);
    aL = new com.google.android.libraries.navigation.internal.agu.a_2(38632);
    aM = new com.google.android.libraries.navigation.internal.agu.a_2(46146);
    aN = new com.google.android.libraries.navigation.internal.agu.a_2(38634);
    // aO closes the eleven-statement run with a four-int builder call. Five unstored constructions
    // follow before aP.
    aO = QuadBuilders.ofFour(45849, 22815, 4993, 43010);
    new com.google.android.libraries.navigation.internal.agu.a_2(38593);
    new com.google.android.libraries.navigation.internal.agu.a_2(111161);
    new com.google.android.libraries.navigation.internal.agu.a_2(52607);
    new com.google.android.libraries.navigation.internal.agu.a_2(77286);
    new com.google.android.libraries.navigation.internal.agu.a_2(52608);
    // aP and aQ are set back to back by the five-int and pair builders.
    aP = Builders.ofFive(77285, 52609, 85469, 66974, 17228);
    aQ = PairBuilders.ofTwo(17229, 42684);
    new com.google.android.libraries.navigation.internal.agu.a_2(37548);
    new com.google.android.libraries.navigation.internal.agu.a_2(67601);
    new com.google.android.libraries.navigation.internal.agu.a_2(73442);
    new com.google.android.libraries.navigation.internal.agu.a_2(176037);
    new com.google.android.libraries.navigation.internal.agu.a_2(73443);
    // aR through bg form a run of 16 consecutive field assignments after five unstored
    // constructions. No other statement interrupts the run.
    aR = new com.google.android.libraries.navigation.internal.agu.a_2(73444);
    aS = androidx.appcompat.widget.a_2.g(176038, 73448, 29560);
    aT = new com.google.android.libraries.navigation.internal.agu.a_2(29561);
    // aU and aW are pair-built, with aV between them built by `new`. Builder choice alternates
    // freely within this run.
    aU = PairBuilders.ofTwo(51884, 33999);
    aV = new com.google.android.libraries.navigation.internal.agu.a_2(33958);
    aW = PairBuilders.ofTwo(47913, 34302);
    // aX, aY and aZ, together with ba through bg, use every number from 64858 to 64870 except
    // 64864, spread across the fields out of order. 64864 goes to the unstored construction right
    // after bg.
    aX = PairBuilders.ofTwo(64861, 64860);
    aY = new com.google.android.libraries.navigation.internal.agu.a_2(64863);
    aZ = new com.google.android.libraries.navigation.internal.agu.a_2(64858);
    // ba is the only four-int builder call in the run from aR to bg. Its four ints include 64870
    // and 64859, two of the numbers spread over this run.
    ba = QuadBuilders.ofFour(64870, 90395, 87990, 64859);
    // bb through bg are six consecutive `new` assignments, so each is non-null after
    // initialization. The run that began at aR ends with bg.
    bb = new com.google.android.libraries.navigation.internal.agu.a_2(64869);
    bc = new com.google.android.libraries.navigation.internal.agu.a_2(64862);
    bd = new com.google.android.libraries.navigation.internal.agu.a_2(64867);
    be = new com.google.android.libraries.navigation.internal.agu.a_2(64866);
    bf = new com.google.android.libraries.navigation.internal.agu.a_2(64868);
    bg = new com.google.android.libraries.navigation.internal.agu.a_2(64865);
    new com.google.android.libraries.navigation.internal.agu.a_2(64864);
    new com.google.android.libraries.navigation.internal.agu.a_2(47912);
    new com.google.android.libraries.navigation.internal.agu.a_2(8946);
    new com.google.android.libraries.navigation.internal.agu.a_2(91172);
    new com.google.android.libraries.navigation.internal.agu.a_2(101937);
    // bh and bi are set back to back by the pair builder and g after five unstored constructions.
    // Ten more then precede bj.
    bh = PairBuilders.ofTwo(30046, 62398);
    bi = androidx.appcompat.widget.a_2.g(107980, 18740, 11816);
    new com.google.android.libraries.navigation.internal.agu.a_2(47972);
    new com.google.android.libraries.navigation.internal.agu.a_2(125435);
    new com.google.android.libraries.navigation.internal.agu.a_2(94458);
    new com.google.android.libraries.navigation.internal.agu.a_2(94459);
    new com.google.android.libraries.navigation.internal.agu.a_2(43518);
    new com.google.android.libraries.navigation.internal.agu.a_2(27205);
    new com.google.android.libraries.navigation.internal.agu.a_2(108585);
    new com.google.android.libraries.navigation.internal.agu.a_2(18741);
    new com.google.android.libraries.navigation.internal.agu.a_2(27204);
    new com.google.android.libraries.navigation.internal.agu.a_2(142733);
    // bj is built with `new`, with five unstored constructions on each side before bk.
    bj = new com.google.android.libraries.navigation.internal.agu.a_2(8282);
    new com.google.android.libraries.navigation.internal.agu.a_2(109572);
    new com.google.android.libraries.navigation.internal.agu.a_2(109573);
    new com.google.android.libraries.navigation.internal.agu.a_2(62076);
    new com.google.android.libraries.navigation.internal.agu.a_2(18570);
    new com.google.android.libraries.navigation.internal.agu.a_2(38131);
    // bk is filled by Builders.ofFive. Five unstored constructions later, bl and bm follow from g
    // and the four-int builder.
    bk = Builders.ofFive(30000, 108019, 108024, 108018, 60329);
    new com.google.android.libraries.navigation.internal.agu.a_2(60387);
    new com.google.android.libraries.navigation.internal.agu.a_2(61674);
    new com.google.android.libraries.navigation.internal.agu.a_2(60388);
    new com.google.android.libraries.navigation.internal.agu.a_2(108021);
    new com.google.android.libraries.navigation.internal.agu.a_2(108234);
    bl = androidx.appcompat.widget.a_2.g(110688, 99914, 7725);
    bm = QuadBuilders.ofFour(110394, 6630, 26793, 4994);
    new com.google.android.libraries.navigation.internal.agu.a_2(4995);
    new com.google.android.libraries.navigation.internal.agu.a_2(21151);
    new com.google.android.libraries.navigation.internal.agu.a_2(31621);
    new com.google.android.libraries.navigation.internal.agu.a_2(113918);
    new com.google.android.libraries.navigation.internal.agu.a_2(113919);
    new com.google.android.libraries.navigation.internal.agu.a_2(60350);
    new com.google.android.libraries.navigation.internal.agu.a_2(60351);
    new com.google.android.libraries.navigation.internal.agu.a_2(82198);
    new com.google.android.libraries.navigation.internal.agu.a_2(82199);
    new com.google.android.libraries.navigation.internal.agu.a_2(82204);
    new com.google.android.libraries.navigation.internal.agu.a_2(83275);
    new com.google.android.libraries.navigation.internal.agu.a_2(82203);
    new com.google.android.libraries.navigation.internal.agu.a_2(82201);
    new com.google.android.libraries.navigation.internal.agu.a_2(82200);
    new com.google.android.libraries.navigation.internal.agu.a_2(82202);
    new com.google.android.libraries.navigation.internal.agu.a_2(66829);
    new com.google.android.libraries.navigation.internal.agu.a_2(7679);
    new com.google.android.libraries.navigation.internal.agu.a_2(30739);
    new com.google.android.libraries.navigation.internal.agu.a_2(99033);
    new com.google.android.libraries.navigation.internal.agu.a_2(99039);
    // bn comes after 20 unstored constructions following bm and is filled by the four-int builder.
    bn = QuadBuilders.ofFour(24279, 25550, 25551, 10296);
    new com.google.android.libraries.navigation.internal.agu.a_2(21392);
    new com.google.android.libraries.navigation.internal.agu.a_2(21393);
    new com.google.android.libraries.navigation.internal.agu.a_2(31622);
    new com.google.android.libraries.navigation.internal.agu.a_2(14028);
    new com.google.android.libraries.navigation.internal.agu.a_2(14027);
    // bo through bu are seven consecutive assignments: the pair builder, two `new`, the four-int
    // builder, g, the five-int builder and `new` again. Forty unstored constructions then follow
    // before bv.
    bo = PairBuilders.ofTwo(29228, 84553);
    bp = new com.google.android.libraries.navigation.internal.agu.a_2(84552);
    bq = new com.google.android.libraries.navigation.internal.agu.a_2(25474);
    br = QuadBuilders.ofFour(104250, 72162, 38128, 110578);
    bs = androidx.appcompat.widget.a_2.g(113710, 113711, 4996);
    bt = Builders.ofFive(114811, 114813, 18782, 97646, 25066);
    bu = new com.google.android.libraries.navigation.internal.agu.a_2(31212);
    new com.google.android.libraries.navigation.internal.agu.a_2(125287);
    new com.google.android.libraries.navigation.internal.agu.a_2(99167);
    new com.google.android.libraries.navigation.internal.agu.a_2(125289);
    new com.google.android.libraries.navigation.internal.agu.a_2(99168);
    new com.google.android.libraries.navigation.internal.agu.a_2(99169);
    new com.google.android.libraries.navigation.internal.agu.a_2(112831);
    new com.google.android.libraries.navigation.internal.agu.a_2(6631);
    new com.google.android.libraries.navigation.internal.agu.a_2(11077);
    new com.google.android.libraries.navigation.internal.agu.a_2(11225);
    new com.google.android.libraries.navigation.internal.agu.a_2(11079);
    new com.google.android.libraries.navigation.internal.agu.a_2(11227);
    new com.google.android.libraries.navigation.internal.agu.a_2(11524);
    new com.google.android.libraries.navigation.internal.agu.a_2(12169);
    new com.google.android.libraries.navigation.internal.agu.a_2(12171);
    new com.google.android.libraries.navigation.internal.agu.a_2(12170);
    new com.google.android.libraries.navigation.internal.agu.a_2(12167);
    new com.google.android.libraries.navigation.internal.agu.a_2(11078);
    new com.google.android.libraries.navigation.internal.agu.a_2(11226);
    new com.google.android.libraries.navigation.internal.agu.a_2(12166);
    new com.google.android.libraries.navigation.internal.agu.a_2(78495);
    new com.google.android.libraries.navigation.internal.agu.a_2(11090);
    new com.google.android.libraries.navigation.internal.agu.a_2(11228);
    new com.google.android.libraries.navigation.internal.agu.a_2(18737);
    new com.google.android.libraries.navigation.internal.agu.a_2(18954);
    new com.google.android.libraries.navigation.internal.agu.a_2(18738);
    new com.google.android.libraries.navigation.internal.agu.a_2(18739);
    new com.google.android.libraries.navigation.internal.agu.a_2(62014);
    new com.google.android.libraries.navigation.internal.agu.a_2(62016);
    new com.google.android.libraries.navigation.internal.agu.a_2(102048);
    new com.google.android.libraries.navigation.internal.agu.a_2(102046);
    new com.google.android.libraries.navigation.internal.agu.a_2(102047);
    new com.google.android.libraries.navigation.internal.agu.a_2(100318);
    new com.google.android.libraries.navigation.internal.agu.a_2(100319);
    new com.google.android.libraries.navigation.internal.agu.a_2(102035);
    new com.google.android.libraries.navigation.internal.agu.a_2(100320);
    new com.google.android.libraries.navigation.internal.agu.a_2(100321);
    new com.google.android.libraries.navigation.internal.agu.a_2(100322);
    new com.google.android.libraries.navigation.internal.agu.a_2(100323);
    new com.google.android.libraries.navigation.internal.agu.a_2(62015);
    new com.google.android.libraries.navigation.internal.agu.a_2(63811);
    // bv and bw are set back to back by the four-int and pair builders. Sixty unstored
    // constructions then precede bx.
    bv = QuadBuilders.ofFour(63813, 63814, 21153, 9356);
    bw = PairBuilders.ofTwo(31623, 5173);
    new com.google.android.libraries.navigation.internal.agu.a_2(105161);
    new com.google.android.libraries.navigation.internal.agu.a_2(105162);
    new com.google.android.libraries.navigation.internal.agu.a_2(105154);
    new com.google.android.libraries.navigation.internal.agu.a_2(149261);
    new com.google.android.libraries.navigation.internal.agu.a_2(115736);
    new com.google.android.libraries.navigation.internal.agu.a_2(115338);
    new com.google.android.libraries.navigation.internal.agu.a_2(6632);
    new com.google.android.libraries.navigation.internal.agu.a_2(38132);
    new com.google.android.libraries.navigation.internal.agu.a_2(20994);
    new com.google.android.libraries.navigation.internal.agu.a_2(110407);
    new com.google.android.libraries.navigation.internal.agu.a_2(38820);
    new com.google.android.libraries.navigation.internal.agu.a_2(38819);
    new com.google.android.libraries.navigation.internal.agu.a_2(72305);
    new com.google.android.libraries.navigation.internal.agu.a_2(93578);
    new com.google.android.libraries.navigation.internal.agu.a_2(72307);
    new com.google.android.libraries.navigation.internal.agu.a_2(93579);
    new com.google.android.libraries.navigation.internal.agu.a_2(93582);
    new com.google.android.libraries.navigation.internal.agu.a_2(93581);
    new com.google.android.libraries.navigation.internal.agu.a_2(93580);
    new com.google.android.libraries.navigation.internal.agu.a_2(72306);
    new com.google.android.libraries.navigation.internal.agu.a_2(72309);
    new com.google.android.libraries.navigation.internal.agu.a_2(93584);
    new com.google.android.libraries.navigation.internal.agu.a_2(93585);
    new com.google.android.libraries.navigation.internal.agu.a_2(93577);
    new com.google.android.libraries.navigation.internal.agu.a_2(38821);
    new com.google.android.libraries.navigation.internal.agu.a_2(62460);
    new com.google.android.libraries.navigation.internal.agu.a_2(62461);
    new com.google.android.libraries.navigation.internal.agu.a_2(62462);
    new com.google.android.libraries.navigation.internal.agu.a_2(62463);
    new com.google.android.libraries.navigation.internal.agu.a_2(143263);
    new com.google.android.libraries.navigation.internal.agu.a_2(38822);
    new com.google.android.libraries.navigation.internal.agu.a_2(6629);
    new com.google.android.libraries.navigation.internal.agu.a_2(32340);
    new com.google.android.libraries.navigation.internal.agu.a_2(34296);
    new com.google.android.libraries.navigation.internal.agu.a_2(38129);
    new com.google.android.libraries.navigation.internal.agu.a_2(131687);
    new com.google.android.libraries.navigation.internal.agu.a_2(125088);
    new com.google.android.libraries.navigation.internal.agu.a_2(45999);
    new com.google.android.libraries.navigation.internal.agu.a_2(124785);
    new com.google.android.libraries.navigation.internal.agu.a_2(124786);
    new com.google.android.libraries.navigation.internal.agu.a_2(124787);
    new com.google.android.libraries.navigation.internal.agu.a_2(78713);
    new com.google.android.libraries.navigation.internal.agu.a_2(99242);
    new com.google.android.libraries.navigation.internal.agu.a_2(101484);
    new com.google.android.libraries.navigation.internal.agu.a_2(165716);
    new com.google.android.libraries.navigation.internal.agu.a_2(68348);
    new com.google.android.libraries.navigation.internal.agu.a_2(71873);
    new com.google.android.libraries.navigation.internal.agu.a_2(68349);
    new com.google.android.libraries.navigation.internal.agu.a_2(74253);
    new com.google.android.libraries.navigation.internal.agu.a_2(74254);
    new com.google.android.libraries.navigation.internal.agu.a_2(69827);
    new com.google.android.libraries.navigation.internal.agu.a_2(69828);
    new com.google.android.libraries.navigation.internal.agu.a_2(71874);
    new com.google.android.libraries.navigation.internal.agu.a_2(70315);
    new com.google.android.libraries.navigation.internal.agu.a_2(70316);
    new com.google.android.libraries.navigation.internal.agu.a_2(70317);
    new com.google.android.libraries.navigation.internal.agu.a_2(78307);
    new com.google.android.libraries.navigation.internal.agu.a_2(9761);
    new com.google.android.libraries.navigation.internal.agu.a_2(9762);
    new com.google.android.libraries.navigation.internal.agu.a_2(113324);
    // bx, by and bz are set in three consecutive statements: the four-int builder, `new`, then the
    // four-int builder again. by, built with `new`, is the only one of the three guaranteed
    // non-null.
    bx = QuadBuilders.ofFour(132368, 113325, 6634, 5174);
    by = new com.google.android.libraries.navigation.internal.agu.a_2(13103);
    // bz is followed by 35 unstored constructions before bA.
    bz = QuadBuilders.ofFour(13104, 85092, 84555, 84554);
    new com.google.android.libraries.navigation.internal.agu.a_2(8485);
    new com.google.android.libraries.navigation.internal.agu.a_2(78306);
    new com.google.android.libraries.navigation.internal.agu.a_2(97040);
    new com.google.android.libraries.navigation.internal.agu.a_2(78305);
    new com.google.android.libraries.navigation.internal.agu.a_2(119068);
    new com.google.android.libraries.navigation.internal.agu.a_2(119070);
    new com.google.android.libraries.navigation.internal.agu.a_2(31691);
    new com.google.android.libraries.navigation.internal.agu.a_2(107183);
    new com.google.android.libraries.navigation.internal.agu.a_2(130160);
    new com.google.android.libraries.navigation.internal.agu.a_2(130159);
    new com.google.android.libraries.navigation.internal.agu.a_2(81520);
    new com.google.android.libraries.navigation.internal.agu.a_2(18424);
    new com.google.android.libraries.navigation.internal.agu.a_2(107182);
    new com.google.android.libraries.navigation.internal.agu.a_2(106948);
    new com.google.android.libraries.navigation.internal.agu.a_2(6635);
    new com.google.android.libraries.navigation.internal.agu.a_2(92003);
    new com.google.android.libraries.navigation.internal.agu.a_2(92642);
    new com.google.android.libraries.navigation.internal.agu.a_2(92856);
    new com.google.android.libraries.navigation.internal.agu.a_2(92001);
    new com.google.android.libraries.navigation.internal.agu.a_2(92002);
    new com.google.android.libraries.navigation.internal.agu.a_2(119069);
    new com.google.android.libraries.navigation.internal.agu.a_2(168195);
    new com.google.android.libraries.navigation.internal.agu.a_2(149265);
    new com.google.android.libraries.navigation.internal.agu.a_2(38130);
    new com.google.android.libraries.navigation.internal.agu.a_2(75934);
    new com.google.android.libraries.navigation.internal.agu.a_2(75935);
    new com.google.android.libraries.navigation.internal.agu.a_2(75936);
    new com.google.android.libraries.navigation.internal.agu.a_2(75937);
    new com.google.android.libraries.navigation.internal.agu.a_2(132002);
    new com.google.android.libraries.navigation.internal.agu.a_2(132001);
    new com.google.android.libraries.navigation.internal.agu.a_2(132000);
    new com.google.android.libraries.navigation.internal.agu.a_2(132003);
    new com.google.android.libraries.navigation.internal.agu.a_2(29469);
    new com.google.android.libraries.navigation.internal.agu.a_2(28764);
    new com.google.android.libraries.navigation.internal.agu.a_2(28765);
    // bA is filled by Builders.ofFive. bB and bC follow after five unstored constructions each,
    // from the pair builder and g.
    bA = Builders.ofFive(30756, 30684, 28763, 56773, 56774);
    new com.google.android.libraries.navigation.internal.agu.a_2(9967);
    new com.google.android.libraries.navigation.internal.agu.a_2(35769);
    new com.google.android.libraries.navigation.internal.agu.a_2(24990);
    new com.google.android.libraries.navigation.internal.agu.a_2(24992);
    new com.google.android.libraries.navigation.internal.agu.a_2(24994);
    bB = PairBuilders.ofTwo(24991, 4999);
    new com.google.android.libraries.navigation.internal.agu.a_2(24989);
    new com.google.android.libraries.navigation.internal.agu.a_2(24988);
    new com.google.android.libraries.navigation.internal.agu.a_2(24993);
    new com.google.android.libraries.navigation.internal.agu.a_2(31550);
    new com.google.android.libraries.navigation.internal.agu.a_2(31549);
    bC = androidx.appcompat.widget.a_2.g(29620, 27577, 69701);
    new com.google.android.libraries.navigation.internal.agu.a_2(21871);
    new com.google.android.libraries.navigation.internal.agu.a_2(102291);
    new com.google.android.libraries.navigation.internal.agu.a_2(102292);
    new com.google.android.libraries.navigation.internal.agu.a_2(20204);
    new com.google.android.libraries.navigation.internal.agu.a_2(7724);
    new com.google.android.libraries.navigation.internal.agu.a_2(7852);
    new com.google.android.libraries.navigation.internal.agu.a_2(101483);
    new com.google.android.libraries.navigation.internal.agu.a_2(7989);
    new com.google.android.libraries.navigation.internal.agu.a_2(7858);
    new com.google.android.libraries.navigation.internal.agu.a_2(7990);
    new com.google.android.libraries.navigation.internal.agu.a_2(7991);
    new com.google.android.libraries.navigation.internal.agu.a_2(105156);
    new com.google.android.libraries.navigation.internal.agu.a_2(105160);
    new com.google.android.libraries.navigation.internal.agu.a_2(105159);
    new com.google.android.libraries.navigation.internal.agu.a_2(115835);
    // bD and bE are set back to back by the five-int and pair builders after 15 unstored
    // constructions. bF follows five constructions later.
    bD = Builders.ofFive(105158, 105155, 6636, 95912, 5000);
    bE = PairBuilders.ofTwo(106907, 106908);
    new com.google.android.libraries.navigation.internal.agu.a_2(106909);
    new com.google.android.libraries.navigation.internal.agu.a_2(106906);
    new com.google.android.libraries.navigation.internal.agu.a_2(45630);
    new com.google.android.libraries.navigation.internal.agu.a_2(66642);
    new com.google.android.libraries.navigation.internal.agu.a_2(27210);
    // bF is pair-built. Thirty unstored constructions then run before bG.
    bF = PairBuilders.ofTwo(6637, 5001);
    new com.google.android.libraries.navigation.internal.agu.a_2(27945);
    new com.google.android.libraries.navigation.internal.agu.a_2(160906);
    new com.google.android.libraries.navigation.internal.agu.a_2(165764);
    new com.google.android.libraries.navigation.internal.agu.a_2(156769);
    new com.google.android.libraries.navigation.internal.agu.a_2(165765);
    new com.google.android.libraries.navigation.internal.agu.a_2(161442);
    new com.google.android.libraries.navigation.internal.agu.a_2(156770);
    new com.google.android.libraries.navigation.internal.agu.a_2(77291);
    new com.google.android.libraries.navigation.internal.agu.a_2(7649);
    new com.google.android.libraries.navigation.internal.agu.a_2(97485);
    new com.google.android.libraries.navigation.internal.agu.a_2(103233);
    new com.google.android.libraries.navigation.internal.agu.a_2(163558);
    new com.google.android.libraries.navigation.internal.agu.a_2(163560);
    new com.google.android.libraries.navigation.internal.agu.a_2(163559);
    new com.google.android.libraries.navigation.internal.agu.a_2(163557);
    new com.google.android.libraries.navigation.internal.agu.a_2(165684);
    new com.google.android.libraries.navigation.internal.agu.a_2(101655);
    new com.google.android.libraries.navigation.internal.agu.a_2(110393);
    new com.google.android.libraries.navigation.internal.agu.a_2(22552);
    new com.google.android.libraries.navigation.internal.agu.a_2(22551);
    new com.google.android.libraries.navigation.internal.agu.a_2(6931);
    new com.google.android.libraries.navigation.internal.agu.a_2(84614);
    new com.google.android.libraries.navigation.internal.agu.a_2(101239);
    new com.google.android.libraries.navigation.internal.agu.a_2(8131);
    new com.google.android.libraries.navigation.internal.agu.a_2(8132);
    new com.google.android.libraries.navigation.internal.agu.a_2(38133);
    new com.google.android.libraries.navigation.internal.agu.a_2(113714);
    new com.google.android.libraries.navigation.internal.agu.a_2(113715);
    new com.google.android.libraries.navigation.internal.agu.a_2(113713);
    new com.google.android.libraries.navigation.internal.agu.a_2(114032);
    // bG takes g's result. Ten unstored constructions follow before bH, and five more before bI.
    bG = androidx.appcompat.widget.a_2.g(114033, 115808, 113716);
    new com.google.android.libraries.navigation.internal.agu.a_2(114040);
    new com.google.android.libraries.navigation.internal.agu.a_2(113718);
    new com.google.android.libraries.navigation.internal.agu.a_2(113717);
    new com.google.android.libraries.navigation.internal.agu.a_2(114041);
    new com.google.android.libraries.navigation.internal.agu.a_2(115340);
    new com.google.android.libraries.navigation.internal.agu.a_2(114023);
    new com.google.android.libraries.navigation.internal.agu.a_2(114364);
    new com.google.android.libraries.navigation.internal.agu.a_2(105153);
    new com.google.android.libraries.navigation.internal.agu.a_2(130692);
    new com.google.android.libraries.navigation.internal.agu.a_2(115834);
    bH = PairBuilders.ofTwo(47163, 23786);
    new com.google.android.libraries.navigation.internal.agu.a_2(6638);
    new com.google.android.libraries.navigation.internal.agu.a_2(143708);
    new com.google.android.libraries.navigation.internal.agu.a_2(143252);
    new com.google.android.libraries.navigation.internal.agu.a_2(143253);
    new com.google.android.libraries.navigation.internal.agu.a_2(5354);
    // bI and bJ are consecutive `new` assignments, so both are non-null after initialization. Five
    // unstored constructions then precede bK.
    bI = new com.google.android.libraries.navigation.internal.agu.a_2(43882);
    bJ = new com.google.android.libraries.navigation.internal.agu.a_2(43884);
    new com.google.android.libraries.navigation.internal.agu.a_2(43524);
    new com.google.android.libraries.navigation.internal.agu.a_2(8947);
    new com.google.android.libraries.navigation.internal.agu.a_2(83413);
    new com.google.android.libraries.navigation.internal.agu.a_2(65714);
    new com.google.android.libraries.navigation.internal.agu.a_2(21154);
    // bK, bL and bM are set by three consecutive statements using `new`, the pair builder and g.
    bK = new com.google.android.libraries.navigation.internal.agu.a_2(5002);
    bL = PairBuilders.ofTwo(31624, 9355);
    bM = androidx.appcompat.widget.a_2.g(59227, 59228, 59230);
    new com.google.android.libraries.navigation.internal.agu.a_2(59224);
    new com.google.android.libraries.navigation.internal.agu.a_2(59226);
    new com.google.android.libraries.navigation.internal.agu.a_2(59225);
    new com.google.android.libraries.navigation.internal.agu.a_2(65375);
    new com.google.android.libraries.navigation.internal.agu.a_2(81948);
    new com.google.android.libraries.navigation.internal.agu.a_2(67364);
    new com.google.android.libraries.navigation.internal.agu.a_2(67508);
    new com.google.android.libraries.navigation.internal.agu.a_2(67365);
    new com.google.android.libraries.navigation.internal.agu.a_2(67366);
    new com.google.android.libraries.navigation.internal.agu.a_2(65546);
    // bN, bO and bP follow ten unstored constructions after bM. bN comes from the four-int
    // builder, and bO and bP come from `new`.
    bN = QuadBuilders.ofFour(59223, 81949, 38127, 42682);
    bO = new com.google.android.libraries.navigation.internal.agu.a_2(42686);
    bP = new com.google.android.libraries.navigation.internal.agu.a_2(42685);
    new com.google.android.libraries.navigation.internal.agu.a_2(6639);
    new com.google.android.libraries.navigation.internal.agu.a_2(72891);
    new com.google.android.libraries.navigation.internal.agu.a_2(12925);
    new com.google.android.libraries.navigation.internal.agu.a_2(49537);
    new com.google.android.libraries.navigation.internal.agu.a_2(103670);
    // bQ and bR are set back to back, bQ by Builders.ofFive and bR by `new`. Ten unstored
    // constructions follow.
    bQ = Builders.ofFive(31156, 37724, 37723, 107383, 107382);
    bR = new com.google.android.libraries.navigation.internal.agu.a_2(63704);
    new com.google.android.libraries.navigation.internal.agu.a_2(114025);
    new com.google.android.libraries.navigation.internal.agu.a_2(114024);
    new com.google.android.libraries.navigation.internal.agu.a_2(114026);
    new com.google.android.libraries.navigation.internal.agu.a_2(60868);
    new com.google.android.libraries.navigation.internal.agu.a_2(60868);
    new com.google.android.libraries.navigation.internal.agu.a_2(81030);
    new com.google.android.libraries.navigation.internal.agu.a_2(92004);
    new com.google.android.libraries.navigation.internal.agu.a_2(81031);
    new com.google.android.libraries.navigation.internal.agu.a_2(104481);
    new com.google.android.libraries.navigation.internal.agu.a_2(63191);
    // These four `new` assignments run with no gap between them. Twenty-five unstored
    // constructions then precede bW.
    bS = new com.google.android.libraries.navigation.internal.agu.a_2(112053);
    bT = new com.google.android.libraries.navigation.internal.agu.a_2(112052);
    bU = new com.google.android.libraries.navigation.internal.agu.a_2(112050);
    bV = new com.google.android.libraries.navigation.internal.agu.a_2(112051);
    new com.google.android.libraries.navigation.internal.agu.a_2(89068);
    new com.google.android.libraries.navigation.internal.agu.a_2(88863);
    new com.google.android.libraries.navigation.internal.agu.a_2(88862);
    new com.google.android.libraries.navigation.internal.agu.a_2(88861);
    new com.google.android.libraries.navigation.internal.agu.a_2(88864);
    new com.google.android.libraries.navigation.internal.agu.a_2(120174);
    new com.google.android.libraries.navigation.internal.agu.a_2(120176);
    new com.google.android.libraries.navigation.internal.agu.a_2(107280);
    new com.google.android.libraries.navigation.internal.agu.a_2(107279);
    new com.google.android.libraries.navigation.internal.agu.a_2(76989);
    new com.google.android.libraries.navigation.internal.agu.a_2(98804);
    new com.google.android.libraries.navigation.internal.agu.a_2(76990);
    new com.google.android.libraries.navigation.internal.agu.a_2(98805);
    new com.google.android.libraries.navigation.internal.agu.a_2(98806);
    new com.google.android.libraries.navigation.internal.agu.a_2(120173);
    new com.google.android.libraries.navigation.internal.agu.a_2(120175);
    new com.google.android.libraries.navigation.internal.agu.a_2(107281);
    new com.google.android.libraries.navigation.internal.agu.a_2(158633);
    new com.google.android.libraries.navigation.internal.agu.a_2(76987);
    new com.google.android.libraries.navigation.internal.agu.a_2(76988);
    new com.google.android.libraries.navigation.internal.agu.a_2(30230);
    new com.google.android.libraries.navigation.internal.agu.a_2(146124);
    new com.google.android.libraries.navigation.internal.agu.a_2(146125);
    new com.google.android.libraries.navigation.internal.agu.a_2(146126);
    new com.google.android.libraries.navigation.internal.agu.a_2(146127);
    // bW through bZ are four consecutive assignments. bW comes from the pair builder with 146128
    // and 69310, then bX, bY and bZ come from `new` with 69312, 69308 and 69311. 69309 goes to the
    // unstored construction that follows.
    bW = PairBuilders.ofTwo(146128, 69310);
    bX = new com.google.android.libraries.navigation.internal.agu.a_2(69312);
    bY = new com.google.android.libraries.navigation.internal.agu.a_2(69308);
    bZ = new com.google.android.libraries.navigation.internal.agu.a_2(69311);
    new com.google.android.libraries.navigation.internal.agu.a_2(69309);
    new com.google.android.libraries.navigation.internal.agu.a_2(107879);
    new com.google.android.libraries.navigation.internal.agu.a_2(160786);
    new com.google.android.libraries.navigation.internal.agu.a_2(126224);
    new com.google.android.libraries.navigation.internal.agu.a_2(54351);
    new com.google.android.libraries.navigation.internal.agu.a_2(148752);
    new com.google.android.libraries.navigation.internal.agu.a_2(145434);
    new com.google.android.libraries.navigation.internal.agu.a_2(145435);
    new com.google.android.libraries.navigation.internal.agu.a_2(145436);
    new com.google.android.libraries.navigation.internal.agu.a_2(145437);
    new com.google.android.libraries.navigation.internal.agu.a_2(145438);
    new com.google.android.libraries.navigation.internal.agu.a_2(145440);
    new com.google.android.libraries.navigation.internal.agu.a_2(145442);
    new com.google.android.libraries.navigation.internal.agu.a_2(154445);
    new com.google.android.libraries.navigation.internal.agu.a_2(145443);
    new com.google.android.libraries.navigation.internal.agu.a_2(150481);
    new com.google.android.libraries.navigation.internal.agu.a_2(145444);
    new com.google.android.libraries.navigation.internal.agu.a_2(145432);
    new com.google.android.libraries.navigation.internal.agu.a_2(145433);
    new com.google.android.libraries.navigation.internal.agu.a_2(145471);
    new com.google.android.libraries.navigation.internal.agu.a_2(162650);
    new com.google.android.libraries.navigation.internal.agu.a_2(175316);
    new com.google.android.libraries.navigation.internal.agu.a_2(146115);
    new com.google.android.libraries.navigation.internal.agu.a_2(146116);
    new com.google.android.libraries.navigation.internal.agu.a_2(146117);
    new com.google.android.libraries.navigation.internal.agu.a_2(146118);
    new com.google.android.libraries.navigation.internal.agu.a_2(145453);
    new com.google.android.libraries.navigation.internal.agu.a_2(145454);
    new com.google.android.libraries.navigation.internal.agu.a_2(150111);
    new com.google.android.libraries.navigation.internal.agu.a_2(145455);
    new com.google.android.libraries.navigation.internal.agu.a_2(145456);
    new com.google.android.libraries.navigation.internal.agu.a_2(145457);
    new com.google.android.libraries.navigation.internal.agu.a_2(150112);
    new com.google.android.libraries.navigation.internal.agu.a_2(145459);
    new com.google.android.libraries.navigation.internal.agu.a_2(145460);
    new com.google.android.libraries.navigation.internal.agu.a_2(145461);
    new com.google.android.libraries.navigation.internal.agu.a_2(145462);
    new com.google.android.libraries.navigation.internal.agu.a_2(145463);
    new com.google.android.libraries.navigation.internal.agu.a_2(146119);
    new com.google.android.libraries.navigation.internal.agu.a_2(146120);
    new com.google.android.libraries.navigation.internal.agu.a_2(146121);
    new com.google.android.libraries.navigation.internal.agu.a_2(162639);
    new com.google.android.libraries.navigation.internal.agu.a_2(146122);
    new com.google.android.libraries.navigation.internal.agu.a_2(146123);
    new com.google.android.libraries.navigation.internal.agu.a_2(148585);
    new com.google.android.libraries.navigation.internal.agu.a_2(149909);
    new com.google.android.libraries.navigation.internal.agu.a_2(145473);
    new com.google.android.libraries.navigation.internal.agu.a_2(145474);
    new com.google.android.libraries.navigation.internal.agu.a_2(145475);
    new com.google.android.libraries.navigation.internal.agu.a_2(145476);
    new com.google.android.libraries.navigation.internal.agu.a_2(145477);
    new com.google.android.libraries.navigation.internal.agu.a_2(162326);
    new com.google.android.libraries.navigation.internal.agu.a_2(145478);
    new com.google.android.libraries.navigation.internal.agu.a_2(145479);
    new com.google.android.libraries.navigation.internal.agu.a_2(150786);
    new com.google.android.libraries.navigation.internal.agu.a_2(174824);
    new com.google.android.libraries.navigation.internal.agu.a_2(131363);
    new com.google.android.libraries.navigation.internal.agu.a_2(131567);
    new com.google.android.libraries.navigation.internal.agu.a_2(131571);
    new com.google.android.libraries.navigation.internal.agu.a_2(131568);
    new com.google.android.libraries.navigation.internal.agu.a_2(131569);
    new com.google.android.libraries.navigation.internal.agu.a_2(131570);
    new com.google.android.libraries.navigation.internal.agu.a_2(131572);
    new com.google.android.libraries.navigation.internal.agu.a_2(131573);
    new com.google.android.libraries.navigation.internal.agu.a_2(134927);
    new com.google.android.libraries.navigation.internal.agu.a_2(143927);
    new com.google.android.libraries.navigation.internal.agu.a_2(23896);
    new com.google.android.libraries.navigation.internal.agu.a_2(23897);
    new com.google.android.libraries.navigation.internal.agu.a_2(23898);
    new com.google.android.libraries.navigation.internal.agu.a_2(23899);
    new com.google.android.libraries.navigation.internal.agu.a_2(23059);
    new com.google.android.libraries.navigation.internal.agu.a_2(30848);
    new com.google.android.libraries.navigation.internal.agu.a_2(30504);
    new com.google.android.libraries.navigation.internal.agu.a_2(30503);
    new com.google.android.libraries.navigation.internal.agu.a_2(31046);
    new com.google.android.libraries.navigation.internal.agu.a_2(31047);
    new com.google.android.libraries.navigation.internal.agu.a_2(45016);
    new com.google.android.libraries.navigation.internal.agu.a_2(45017);
    new com.google.android.libraries.navigation.internal.agu.a_2(45015);
    new com.google.android.libraries.navigation.internal.agu.a_2(45014);
    // ca, built with `new`, is the only field between bZ and cb. Eighty unstored constructions
    // precede it and 50 follow.
    ca = new com.google.android.libraries.navigation.internal.agu.a_2(45018);
    new com.google.android.libraries.navigation.internal.agu.a_2(92769);
    new com.google.android.libraries.navigation.internal.agu.a_2(72089);
    new com.google.android.libraries.navigation.internal.agu.a_2(72087);
    new com.google.android.libraries.navigation.internal.agu.a_2(72088);
    new com.google.android.libraries.navigation.internal.agu.a_2(72090);
    new com.google.android.libraries.navigation.internal.agu.a_2(34890);
    new com.google.android.libraries.navigation.internal.agu.a_2(34891);
    new com.google.android.libraries.navigation.internal.agu.a_2(34887);
    new com.google.android.libraries.navigation.internal.agu.a_2(34889);
    new com.google.android.libraries.navigation.internal.agu.a_2(34888);
    new com.google.android.libraries.navigation.internal.agu.a_2(34841);
    new com.google.android.libraries.navigation.internal.agu.a_2(34881);
    new com.google.android.libraries.navigation.internal.agu.a_2(34882);
    new com.google.android.libraries.navigation.internal.agu.a_2(34880);
    new com.google.android.libraries.navigation.internal.agu.a_2(48807);
    new com.google.android.libraries.navigation.internal.agu.a_2(97041);
    new com.google.android.libraries.navigation.internal.agu.a_2(40563);
    new com.google.android.libraries.navigation.internal.agu.a_2(77637);
    new com.google.android.libraries.navigation.internal.agu.a_2(97225);
    new com.google.android.libraries.navigation.internal.agu.a_2(77638);
    new com.google.android.libraries.navigation.internal.agu.a_2(77639);
    new com.google.android.libraries.navigation.internal.agu.a_2(97226);
    new com.google.android.libraries.navigation.internal.agu.a_2(87836);
    new com.google.android.libraries.navigation.internal.agu.a_2(87837);
    new com.google.android.libraries.navigation.internal.agu.a_2(40557);
    new com.google.android.libraries.navigation.internal.agu.a_2(48549);
    new com.google.android.libraries.navigation.internal.agu.a_2(48550);
    new com.google.android.libraries.navigation.internal.agu.a_2(40560);
    new com.google.android.libraries.navigation.internal.agu.a_2(40559);
    new com.google.android.libraries.navigation.internal.agu.a_2(83552);
    new com.google.android.libraries.navigation.internal.agu.a_2(41208);
    new com.google.android.libraries.navigation.internal.agu.a_2(41209);
    new com.google.android.libraries.navigation.internal.agu.a_2(40558);
    new com.google.android.libraries.navigation.internal.agu.a_2(43875);
    new com.google.android.libraries.navigation.internal.agu.a_2(43874);
    new com.google.android.libraries.navigation.internal.agu.a_2(114261);
    new com.google.android.libraries.navigation.internal.agu.a_2(114262);
    new com.google.android.libraries.navigation.internal.agu.a_2(40561);
    new com.google.android.libraries.navigation.internal.agu.a_2(40562);
    new com.google.android.libraries.navigation.internal.agu.a_2(44883);
    new com.google.android.libraries.navigation.internal.agu.a_2(114263);
    new com.google.android.libraries.navigation.internal.agu.a_2(45638);
    new com.google.android.libraries.navigation.internal.agu.a_2(45639);
    new com.google.android.libraries.navigation.internal.agu.a_2(47904);
    new com.google.android.libraries.navigation.internal.agu.a_2(76336);
    new com.google.android.libraries.navigation.internal.agu.a_2(76339);
    new com.google.android.libraries.navigation.internal.agu.a_2(77466);
    new com.google.android.libraries.navigation.internal.agu.a_2(76337);
    new com.google.android.libraries.navigation.internal.agu.a_2(92067);
    new com.google.android.libraries.navigation.internal.agu.a_2(92064);
    // cb, cc and cd are set consecutively by g, `new` and the pair builder. Twenty-five unstored
    // constructions then precede ce.
    cb = androidx.appcompat.widget.a_2.g(92065, 143910, 12101);
    cc = new com.google.android.libraries.navigation.internal.agu.a_2(12100);
    cd = PairBuilders.ofTwo(12098, 12099);
    new com.google.android.libraries.navigation.internal.agu.a_2(113535);
    new com.google.android.libraries.navigation.internal.agu.a_2(113536);
    new com.google.android.libraries.navigation.internal.agu.a_2(113537);
    new com.google.android.libraries.navigation.internal.agu.a_2(19717);
    new com.google.android.libraries.navigation.internal.agu.a_2(107709);
    new com.google.android.libraries.navigation.internal.agu.a_2(34126);
    new com.google.android.libraries.navigation.internal.agu.a_2(34127);
    new com.google.android.libraries.navigation.internal.agu.a_2(34128);
    new com.google.android.libraries.navigation.internal.agu.a_2(33936);
    new com.google.android.libraries.navigation.internal.agu.a_2(33937);
    new com.google.android.libraries.navigation.internal.agu.a_2(11043);
    new com.google.android.libraries.navigation.internal.agu.a_2(34129);
    new com.google.android.libraries.navigation.internal.agu.a_2(34130);
    new com.google.android.libraries.navigation.internal.agu.a_2(34131);
    new com.google.android.libraries.navigation.internal.agu.a_2(34133);
    new com.google.android.libraries.navigation.internal.agu.a_2(33945);
    new com.google.android.libraries.navigation.internal.agu.a_2(33944);
    new com.google.android.libraries.navigation.internal.agu.a_2(33943);
    new com.google.android.libraries.navigation.internal.agu.a_2(33946);
    new com.google.android.libraries.navigation.internal.agu.a_2(11041);
    new com.google.android.libraries.navigation.internal.agu.a_2(11042);
    new com.google.android.libraries.navigation.internal.agu.a_2(33949);
    new com.google.android.libraries.navigation.internal.agu.a_2(33948);
    new com.google.android.libraries.navigation.internal.agu.a_2(33947);
    new com.google.android.libraries.navigation.internal.agu.a_2(11818);
    // ce through cm are nine consecutive assignments. ce comes from the four-int builder, cf and
    // cg from `new`, ch and ci from the pair builder, and cj, ck, cl and cm from `new`.
    ce = QuadBuilders.ofFour(34081, 34132, 65270, 104982);
    cf = new com.google.android.libraries.navigation.internal.agu.a_2(77547);
    cg = new com.google.android.libraries.navigation.internal.agu.a_2(83815);
    ch = PairBuilders.ofTwo(77546, 88924);
    ci = PairBuilders.ofTwo(88928, 77548);
    // cj, ck, cl and cm take 88740, 88754, 88741 and 77549, so even this `new` run does not follow
    // numeric order. Forty-five unstored constructions then precede cn.
    cj = new com.google.android.libraries.navigation.internal.agu.a_2(88740);
    ck = new com.google.android.libraries.navigation.internal.agu.a_2(88754);
    cl = new com.google.android.libraries.navigation.internal.agu.a_2(88741);
    cm = new com.google.android.libraries.navigation.internal.agu.a_2(77549);
    new com.google.android.libraries.navigation.internal.agu.a_2(121439);
    new com.google.android.libraries.navigation.internal.agu.a_2(104224);
    new com.google.android.libraries.navigation.internal.agu.a_2(134660);
    new com.google.android.libraries.navigation.internal.agu.a_2(134822);
    new com.google.android.libraries.navigation.internal.agu.a_2(175065);
    new com.google.android.libraries.navigation.internal.agu.a_2(161714);
    new com.google.android.libraries.navigation.internal.agu.a_2(101432);
    new com.google.android.libraries.navigation.internal.agu.a_2(101433);
    new com.google.android.libraries.navigation.internal.agu.a_2(101435);
    new com.google.android.libraries.navigation.internal.agu.a_2(101434);
    new com.google.android.libraries.navigation.internal.agu.a_2(43355);
    new com.google.android.libraries.navigation.internal.agu.a_2(43356);
    new com.google.android.libraries.navigation.internal.agu.a_2(43357);
    new com.google.android.libraries.navigation.internal.agu.a_2(43358);
    new com.google.android.libraries.navigation.internal.agu.a_2(17867);
    new com.google.android.libraries.navigation.internal.agu.a_2(17868);
    new com.google.android.libraries.navigation.internal.agu.a_2(39099);
    new com.google.android.libraries.navigation.internal.agu.a_2(39100);
    new com.google.android.libraries.navigation.internal.agu.a_2(38684);
    new com.google.android.libraries.navigation.internal.agu.a_2(38686);
    new com.google.android.libraries.navigation.internal.agu.a_2(38687);
    new com.google.android.libraries.navigation.internal.agu.a_2(38685);
    new com.google.android.libraries.navigation.internal.agu.a_2(39101);
    new com.google.android.libraries.navigation.internal.agu.a_2(39102);
    new com.google.android.libraries.navigation.internal.agu.a_2(38688);
    new com.google.android.libraries.navigation.internal.agu.a_2(38690);
    new com.google.android.libraries.navigation.internal.agu.a_2(38691);
    new com.google.android.libraries.navigation.internal.agu.a_2(38689);
    new com.google.android.libraries.navigation.internal.agu.a_2(19123);
    new com.google.android.libraries.navigation.internal.agu.a_2(19124);
    new com.google.android.libraries.navigation.internal.agu.a_2(38465);
    new com.google.android.libraries.navigation.internal.agu.a_2(38466);
    new com.google.android.libraries.navigation.internal.agu.a_2(38467);
    new com.google.android.libraries.navigation.internal.agu.a_2(38468);
    new com.google.android.libraries.navigation.internal.agu.a_2(19349);
    new com.google.android.libraries.navigation.internal.agu.a_2(19350);
    new com.google.android.libraries.navigation.internal.agu.a_2(19351);
    new com.google.android.libraries.navigation.internal.agu.a_2(19352);
    new com.google.android.libraries.navigation.internal.agu.a_2(29129);
    new com.google.android.libraries.navigation.internal.agu.a_2(29130);
    new com.google.android.libraries.navigation.internal.agu.a_2(29131);
    new com.google.android.libraries.navigation.internal.agu.a_2(29132);
    new com.google.android.libraries.navigation.internal.agu.a_2(19225);
    new com.google.android.libraries.navigation.internal.agu.a_2(19226);
    new com.google.android.libraries.navigation.internal.agu.a_2(179586);
    // cn is filled by Builders.ofFive. Twenty unstored constructions then precede co, the last
    // field assigned.
    cn = Builders.ofFive(179587, 20076, 20077, 34360, 16868);
    new com.google.android.libraries.navigation.internal.agu.a_2(20070);
    new com.google.android.libraries.navigation.internal.agu.a_2(16869);
    new com.google.android.libraries.navigation.internal.agu.a_2(16641);
    new com.google.android.libraries.navigation.internal.agu.a_2(33962);
    new com.google.android.libraries.navigation.internal.agu.a_2(70216);
    new com.google.android.libraries.navigation.internal.agu.a_2(70217);
    new com.google.android.libraries.navigation.internal.agu.a_2(70215);
    new com.google.android.libraries.navigation.internal.agu.a_2(70214);
    new com.google.android.libraries.navigation.internal.agu.a_2(5316);
    new com.google.android.libraries.navigation.internal.agu.a_2(12222);
    new com.google.android.libraries.navigation.internal.agu.a_2(12223);
    new com.google.android.libraries.navigation.internal.agu.a_2(12252);
    new com.google.android.libraries.navigation.internal.agu.a_2(18018);
    new com.google.android.libraries.navigation.internal.agu.a_2(18565);
    new com.google.android.libraries.navigation.internal.agu.a_2(49617);
    new com.google.android.libraries.navigation.internal.agu.a_2(49616);
    new com.google.android.libraries.navigation.internal.agu.a_2(19319);
    new com.google.android.libraries.navigation.internal.agu.a_2(18444);
    new com.google.android.libraries.navigation.internal.agu.a_2(18066);
    new com.google.android.libraries.navigation.internal.agu.a_2(18065);
    // After this statement every blank final has been assigned once, which the compiler checks.
    // The remaining statements only construct objects without storing them.
    co = Builders.ofFive(19455, 17882, 19320, 18212, 18774);
    new com.google.android.libraries.navigation.internal.agu.a_2(17883);
    new com.google.android.libraries.navigation.internal.agu.a_2(49615);
    new com.google.android.libraries.navigation.internal.agu.a_2(50962);
    new com.google.android.libraries.navigation.internal.agu.a_2(18327);
    new com.google.android.libraries.navigation.internal.agu.a_2(50384);
    new com.google.android.libraries.navigation.internal.agu.a_2(50385);
    new com.google.android.libraries.navigation.internal.agu.a_2(50386);
    new com.google.android.libraries.navigation.internal.agu.a_2(19054);
    new com.google.android.libraries.navigation.internal.agu.a_2(19053);
    new com.google.android.libraries.navigation.internal.agu.a_2(19052);
    new com.google.android.libraries.navigation.internal.agu.a_2(26956);
    new com.google.android.libraries.navigation.internal.agu.a_2(18064);
    new com.google.android.libraries.navigation.internal.agu.a_2(20352);
    new com.google.android.libraries.navigation.internal.agu.a_2(9598);
    new com.google.android.libraries.navigation.internal.agu.a_2(9600);
    new com.google.android.libraries.navigation.internal.agu.a_2(9599);
    new com.google.android.libraries.navigation.internal.agu.a_2(9928);
    // Last statement of the block. When it returns normally, initialization of m_2 completes, and
    // threads waiting on the class can go on to read the fields.
    new com.google.android.libraries.navigation.internal.agu.a_2(9929);
  }
}
