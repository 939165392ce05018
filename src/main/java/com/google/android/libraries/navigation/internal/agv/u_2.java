/*
 * Builds a fixed table of 77 public static final ak_2.a_2 values and fills it once, when the JVM
 * initializes the class. Sixteen of them, a to p, come from field initializers. The other 61, q to
 * ay, are blank finals assigned inside the static block, which between those assignments also
 * constructs several hundred agu.a_2 objects that it does not store. Java runs the field
 * initializers and then the static block in textual order, so every constructor and helper call
 * runs once per class load, in exactly the written sequence. Each stored value comes either from
 * the single-int agu.a_2 constructor or from one of four helpers taking two, three, four or five
 * ints.
 */
package com.google.android.libraries.navigation.internal.agv;

import app.factory.FlagFactory;
import app.query.StringHelpers;

import com.google.android.libraries.navigation.internal.featurekeys.ak_2;

/**
 * Declared final with no constructor of its own, so Java supplies a public no-argument one, and an
 * instance carries no state because every member is static. Callers read values as u_2.a, u_2.q
 * and so on. The first such read from outside triggers initialization of the whole class, because
 * none of these fields is a compile-time constant.
 */
public final class u_2 {
    /**
     * Evaluated first of all: the four-int StringHelpers.h call with 7703, 6866, 7811 and 6080
     * runs before any other initializer here, so anything it does happens before b is built. The
     * assignment compiles only because the helper's declared return type is assignable to
     * ak_2.a_2.
     */
    public static final ak_2.a_2 a = StringHelpers.h(7703, 6866, 7811, 6080);
    /**
     * b through o are fourteen agu.a_2 objects, each built from one int and kept in a field, so
     * unlike most constructions in the static block they stay reachable through this class. Each
     * constructor runs strictly after the one above it, and b with 97353 runs straight after the
     * helper call for a.
     */
    public static final ak_2.a_2 b = new com.google.android.libraries.navigation.internal.agu.a_2(97353);
    public static final ak_2.a_2 c = new com.google.android.libraries.navigation.internal.agu.a_2(6081);
    public static final ak_2.a_2 d = new com.google.android.libraries.navigation.internal.agu.a_2(73721);
    /**
     * d, e and f take 73721, 73720 and 73718, while h, i, k and n take 73715, 73717, 73719 and
     * 73716. The fields do not follow numeric order, so a lookup by number must check each
     * initializer rather than assume a sequence.
     */
    public static final ak_2.a_2 e = new com.google.android.libraries.navigation.internal.agu.a_2(73720);
    public static final ak_2.a_2 f = new com.google.android.libraries.navigation.internal.agu.a_2(73718);
    public static final ak_2.a_2 g = new com.google.android.libraries.navigation.internal.agu.a_2(6082);
    public static final ak_2.a_2 h = new com.google.android.libraries.navigation.internal.agu.a_2(73715);
    public static final ak_2.a_2 i = new com.google.android.libraries.navigation.internal.agu.a_2(73717);
    public static final ak_2.a_2 j = new com.google.android.libraries.navigation.internal.agu.a_2(6083);
    public static final ak_2.a_2 k = new com.google.android.libraries.navigation.internal.agu.a_2(73719);
    /**
     * l and m take 52648 and 52649. The adjacent ints 52646 and 52647 are passed for am and an
     * near the end of the static block, and nothing in this class ties the two pairs together
     * beyond their values.
     */
    public static final ak_2.a_2 l = new com.google.android.libraries.navigation.internal.agu.a_2(52648);
    public static final ak_2.a_2 m = new com.google.android.libraries.navigation.internal.agu.a_2(52649);
    public static final ak_2.a_2 n = new com.google.android.libraries.navigation.internal.agu.a_2(73716);
    /**
     * o takes 74472, and ap, the last of the long assigned run in the static block, takes 74473. o
     * is set during the field initializers, before any statement of the static block, so ap is
     * built well after it.
     */
    public static final ak_2.a_2 o = new com.google.android.libraries.navigation.internal.agu.a_2(74472);
    /**
     * Last field initializer: p's four-int helper call with 5617, 5618, 5619 and 5181 completes
     * before the static block starts. The int 5620 reappears as the middle argument of the helper
     * call for aq.
     */
    public static final ak_2.a_2 p = StringHelpers.h(5617, 5618, 5619, 5181);
    /**
     * q and every field declared after it are blank finals, so the compiler demands that the
     * static block assign each exactly once on every path. Dropping or repeating an assignment
     * therefore fails compilation instead of leaving a null. Inside the block, reading one of them
     * by simple name before its assignment is rejected for the same reason.
     */
    public static final ak_2.a_2 q;
    public static final ak_2.a_2 r;
    public static final ak_2.a_2 s;
    public static final ak_2.a_2 t;
    public static final ak_2.a_2 u;
    public static final ak_2.a_2 v;
    public static final ak_2.a_2 w;
    public static final ak_2.a_2 x;
    public static final ak_2.a_2 y;
    public static final ak_2.a_2 z;
    /**
     * A through Z are separate fields from a through z, since Java names are case-sensitive. u_2.a
     * is the helper result computed first, while u_2.A is the object built with 5600 partway
     * through the static block.
     */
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
    /**
     * The two-letter names run aa to ay but are spelled ae_3 and aj_3 at the fifth and tenth
     * positions, and code referring to them must use those exact spellings.
     */
    public static final ak_2.a_2 aa;
    public static final ak_2.a_2 ab;
    public static final ak_2.a_2 ac;
    public static final ak_2.a_2 ad;
    public static final ak_2.a_2 ae_3;
    public static final ak_2.a_2 af;
    public static final ak_2.a_2 ag;
    public static final ak_2.a_2 ah;
    public static final ak_2.a_2 ai;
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

    // Every flag is constructed here in a fixed order; most instances are not kept in a field.
    static {
        // First statement of the static block, run right after p is set. The object built here is
        // discarded, yet the constructor still executes, so whatever it does happens now. Deleting
        // such a line changes which constructors run at class load even though no field refers to
        // the object. If a constructor or helper called in this block reads a u_2 field on the
        // initializing thread, Java returns the current value, which is null for a field not yet
        // assigned. Ten constructions run before q.
        new com.google.android.libraries.navigation.internal.agu.a_2(23799);
        new com.google.android.libraries.navigation.internal.agu.a_2(23816);
        new com.google.android.libraries.navigation.internal.agu.a_2(23801);
        new com.google.android.libraries.navigation.internal.agu.a_2(23800);
        new com.google.android.libraries.navigation.internal.agu.a_2(23802);
        new com.google.android.libraries.navigation.internal.agu.a_2(23817);
        new com.google.android.libraries.navigation.internal.agu.a_2(23804);
        new com.google.android.libraries.navigation.internal.agu.a_2(23803);
        new com.google.android.libraries.navigation.internal.agu.a_2(3930);
        new com.google.android.libraries.navigation.internal.agu.a_2(6410);
        // q is the first blank final assigned, from the two-int FlagFactory.d call. If this or any
        // later call throws, initialization stops there and the JVM wraps the exception in
        // ExceptionInInitializerError. Every later use of u_2 then fails with
        // NoClassDefFoundError, so none of r to ay is ever readable.
        q = FlagFactory.d(6411, 4956);
        // q, r, s, t and u are assigned back to back, alternating between the two-int helper and
        // direct construction. q and s come from FlagFactory.d, while r with 4957, t with 4959 and
        // u with 5399 are single agu.a_2 objects.
        r = new com.google.android.libraries.navigation.internal.agu.a_2(4957);
        s = FlagFactory.d(5267, 4958);
        t = new com.google.android.libraries.navigation.internal.agu.a_2(4959);
        u = new com.google.android.libraries.navigation.internal.agu.a_2(5399);
        // Fifteen unstored constructions follow u before v is assigned. They run between those two
        // assignments, so any reader of u_2.v sees the class only after all fifteen have returned.
        new com.google.android.libraries.navigation.internal.agu.a_2(5414);
        new com.google.android.libraries.navigation.internal.agu.a_2(7305);
        new com.google.android.libraries.navigation.internal.agu.a_2(6095);
        new com.google.android.libraries.navigation.internal.agu.a_2(138184);
        new com.google.android.libraries.navigation.internal.agu.a_2(8081);
        new com.google.android.libraries.navigation.internal.agu.a_2(5530);
        new com.google.android.libraries.navigation.internal.agu.a_2(5529);
        new com.google.android.libraries.navigation.internal.agu.a_2(7236);
        new com.google.android.libraries.navigation.internal.agu.a_2(6019);
        new com.google.android.libraries.navigation.internal.agu.a_2(6020);
        new com.google.android.libraries.navigation.internal.agu.a_2(5525);
        new com.google.android.libraries.navigation.internal.agu.a_2(7295);
        new com.google.android.libraries.navigation.internal.agu.a_2(7296);
        new com.google.android.libraries.navigation.internal.agu.a_2(5850);
        new com.google.android.libraries.navigation.internal.agu.a_2(5528);
        // v receives the result of the three-int helper on androidx.appcompat.widget.a_2 with
        // 5526, 5527 and 4728. It runs after the discarded constructions for 5530, 5529, 5525 and
        // 5528 above, and before the one for 6054 below.
        v = androidx.appcompat.widget.a_2.g(5526, 5527, 4728);
        // Eighty discarded constructions run from here until w is assigned. Each takes only a
        // literal int, and none uses the result of another in the code shown.
        new com.google.android.libraries.navigation.internal.agu.a_2(6054);
        new com.google.android.libraries.navigation.internal.agu.a_2(6233);
        new com.google.android.libraries.navigation.internal.agu.a_2(6231);
        new com.google.android.libraries.navigation.internal.agu.a_2(6232);
        new com.google.android.libraries.navigation.internal.agu.a_2(37914);
        new com.google.android.libraries.navigation.internal.agu.a_2(37161);
        new com.google.android.libraries.navigation.internal.agu.a_2(37165);
        new com.google.android.libraries.navigation.internal.agu.a_2(37162);
        new com.google.android.libraries.navigation.internal.agu.a_2(37166);
        new com.google.android.libraries.navigation.internal.agu.a_2(37164);
        new com.google.android.libraries.navigation.internal.agu.a_2(37163);
        new com.google.android.libraries.navigation.internal.agu.a_2(35461);
        new com.google.android.libraries.navigation.internal.agu.a_2(19734);
        new com.google.android.libraries.navigation.internal.agu.a_2(19735);
        new com.google.android.libraries.navigation.internal.agu.a_2(6344);
        new com.google.android.libraries.navigation.internal.agu.a_2(36280);
        new com.google.android.libraries.navigation.internal.agu.a_2(6190);
        new com.google.android.libraries.navigation.internal.agu.a_2(19191);
        new com.google.android.libraries.navigation.internal.agu.a_2(16542);
        new com.google.android.libraries.navigation.internal.agu.a_2(20310);
        new com.google.android.libraries.navigation.internal.agu.a_2(20475);
        new com.google.android.libraries.navigation.internal.agu.a_2(30789);
        new com.google.android.libraries.navigation.internal.agu.a_2(32038);
        new com.google.android.libraries.navigation.internal.agu.a_2(60499);
        new com.google.android.libraries.navigation.internal.agu.a_2(60637);
        new com.google.android.libraries.navigation.internal.agu.a_2(25120);
        new com.google.android.libraries.navigation.internal.agu.a_2(30370);
        new com.google.android.libraries.navigation.internal.agu.a_2(40306);
        new com.google.android.libraries.navigation.internal.agu.a_2(24090);
        new com.google.android.libraries.navigation.internal.agu.a_2(161974);
        new com.google.android.libraries.navigation.internal.agu.a_2(130395);
        new com.google.android.libraries.navigation.internal.agu.a_2(132986);
        new com.google.android.libraries.navigation.internal.agu.a_2(20309);
        new com.google.android.libraries.navigation.internal.agu.a_2(28653);
        new com.google.android.libraries.navigation.internal.agu.a_2(19244);
        new com.google.android.libraries.navigation.internal.agu.a_2(16543);
        new com.google.android.libraries.navigation.internal.agu.a_2(18540);
        new com.google.android.libraries.navigation.internal.agu.a_2(27709);
        new com.google.android.libraries.navigation.internal.agu.a_2(156741);
        new com.google.android.libraries.navigation.internal.agu.a_2(30015);
        new com.google.android.libraries.navigation.internal.agu.a_2(34703);
        new com.google.android.libraries.navigation.internal.agu.a_2(32028);
        new com.google.android.libraries.navigation.internal.agu.a_2(31037);
        new com.google.android.libraries.navigation.internal.agu.a_2(33251);
        new com.google.android.libraries.navigation.internal.agu.a_2(33252);
        new com.google.android.libraries.navigation.internal.agu.a_2(32556);
        new com.google.android.libraries.navigation.internal.agu.a_2(32557);
        new com.google.android.libraries.navigation.internal.agu.a_2(32558);
        new com.google.android.libraries.navigation.internal.agu.a_2(31157);
        new com.google.android.libraries.navigation.internal.agu.a_2(30505);
        new com.google.android.libraries.navigation.internal.agu.a_2(31158);
        new com.google.android.libraries.navigation.internal.agu.a_2(33253);
        new com.google.android.libraries.navigation.internal.agu.a_2(15159);
        new com.google.android.libraries.navigation.internal.agu.a_2(20476);
        new com.google.android.libraries.navigation.internal.agu.a_2(114582);
        new com.google.android.libraries.navigation.internal.agu.a_2(114583);
        new com.google.android.libraries.navigation.internal.agu.a_2(110622);
        new com.google.android.libraries.navigation.internal.agu.a_2(15160);
        new com.google.android.libraries.navigation.internal.agu.a_2(133792);
        new com.google.android.libraries.navigation.internal.agu.a_2(19243);
        new com.google.android.libraries.navigation.internal.agu.a_2(129993);
        new com.google.android.libraries.navigation.internal.agu.a_2(37328);
        new com.google.android.libraries.navigation.internal.agu.a_2(15161);
        new com.google.android.libraries.navigation.internal.agu.a_2(18541);
        new com.google.android.libraries.navigation.internal.agu.a_2(47079);
        new com.google.android.libraries.navigation.internal.agu.a_2(41788);
        new com.google.android.libraries.navigation.internal.agu.a_2(37329);
        new com.google.android.libraries.navigation.internal.agu.a_2(40487);
        new com.google.android.libraries.navigation.internal.agu.a_2(40110);
        new com.google.android.libraries.navigation.internal.agu.a_2(40108);
        new com.google.android.libraries.navigation.internal.agu.a_2(40112);
        new com.google.android.libraries.navigation.internal.agu.a_2(121684);
        new com.google.android.libraries.navigation.internal.agu.a_2(121683);
        new com.google.android.libraries.navigation.internal.agu.a_2(121685);
        new com.google.android.libraries.navigation.internal.agu.a_2(19190);
        new com.google.android.libraries.navigation.internal.agu.a_2(18896);
        new com.google.android.libraries.navigation.internal.agu.a_2(18895);
        new com.google.android.libraries.navigation.internal.agu.a_2(16691);
        new com.google.android.libraries.navigation.internal.agu.a_2(16692);
        new com.google.android.libraries.navigation.internal.agu.a_2(16690);
        // w is the result of the four-int StringHelpers.h call with 18300, 15095, 19403 and 5388.
        // Fifteen discarded constructions then run before x.
        w = StringHelpers.h(18300, 15095, 19403, 5388);
        new com.google.android.libraries.navigation.internal.agu.a_2(5199);
        new com.google.android.libraries.navigation.internal.agu.a_2(6704);
        new com.google.android.libraries.navigation.internal.agu.a_2(6705);
        new com.google.android.libraries.navigation.internal.agu.a_2(7671);
        new com.google.android.libraries.navigation.internal.agu.a_2(7674);
        new com.google.android.libraries.navigation.internal.agu.a_2(7675);
        new com.google.android.libraries.navigation.internal.agu.a_2(6706);
        new com.google.android.libraries.navigation.internal.agu.a_2(6707);
        new com.google.android.libraries.navigation.internal.agu.a_2(5951);
        // Six constructions with ints in the 168000s come next, in the order 168180, 168181,
        // 168179, 168182, 168559 and 168557, just before the helper call for x.
        new com.google.android.libraries.navigation.internal.agu.a_2(168180);
        new com.google.android.libraries.navigation.internal.agu.a_2(168181);
        new com.google.android.libraries.navigation.internal.agu.a_2(168179);
        new com.google.android.libraries.navigation.internal.agu.a_2(168182);
        new com.google.android.libraries.navigation.internal.agu.a_2(168559);
        new com.google.android.libraries.navigation.internal.agu.a_2(168557);
        // x's helper call takes 168558, which falls between the last two ints constructed above,
        // plus 5355. Because these three run in the written order, 168559 and 168557 are built
        // before 168558 is passed.
        x = FlagFactory.d(168558, 5355);
        // y, z, A and B are assigned in four consecutive statements with no discarded construction
        // between them. y and B come from the four-int helper, while z (5279) and A (5600) come
        // from the single-int constructor.
        y = StringHelpers.h(8900, 19861, 3677, 5278);
        z = new com.google.android.libraries.navigation.internal.agu.a_2(5279);
        A = new com.google.android.libraries.navigation.internal.agu.a_2(5600);
        B = StringHelpers.h(13021, 13022, 17163, 17148);
        // Twenty discarded constructions run between B and C, in the written order.
        new com.google.android.libraries.navigation.internal.agu.a_2(17164);
        new com.google.android.libraries.navigation.internal.agu.a_2(65491);
        new com.google.android.libraries.navigation.internal.agu.a_2(64544);
        new com.google.android.libraries.navigation.internal.agu.a_2(65496);
        new com.google.android.libraries.navigation.internal.agu.a_2(65494);
        new com.google.android.libraries.navigation.internal.agu.a_2(64547);
        new com.google.android.libraries.navigation.internal.agu.a_2(77207);
        new com.google.android.libraries.navigation.internal.agu.a_2(76849);
        new com.google.android.libraries.navigation.internal.agu.a_2(76846);
        new com.google.android.libraries.navigation.internal.agu.a_2(77196);
        new com.google.android.libraries.navigation.internal.agu.a_2(81163);
        new com.google.android.libraries.navigation.internal.agu.a_2(76850);
        new com.google.android.libraries.navigation.internal.agu.a_2(66203);
        new com.google.android.libraries.navigation.internal.agu.a_2(66202);
        new com.google.android.libraries.navigation.internal.agu.a_2(65941);
        new com.google.android.libraries.navigation.internal.agu.a_2(6491);
        new com.google.android.libraries.navigation.internal.agu.a_2(28601);
        new com.google.android.libraries.navigation.internal.agu.a_2(27590);
        new com.google.android.libraries.navigation.internal.agu.a_2(66201);
        new com.google.android.libraries.navigation.internal.agu.a_2(65942);
        // C takes the five-int app.builders.Builders.h call. As with each helper used here, its
        // declared return type must be assignable to ak_2.a_2 for the assignment to compile, and
        // the field then holds whatever object the helper returns.
        C = app.builders.Builders.h(65493, 64546, 12800, 13011, 8769);
        // D is built directly from 13086 immediately after C, and fifteen discarded constructions
        // follow before E.
        D = new com.google.android.libraries.navigation.internal.agu.a_2(13086);
        new com.google.android.libraries.navigation.internal.agu.a_2(17982);
        new com.google.android.libraries.navigation.internal.agu.a_2(17170);
        new com.google.android.libraries.navigation.internal.agu.a_2(17981);
        new com.google.android.libraries.navigation.internal.agu.a_2(17169);
        new com.google.android.libraries.navigation.internal.agu.a_2(8745);
        new com.google.android.libraries.navigation.internal.agu.a_2(13300);
        new com.google.android.libraries.navigation.internal.agu.a_2(65489);
        new com.google.android.libraries.navigation.internal.agu.a_2(64542);
        new com.google.android.libraries.navigation.internal.agu.a_2(6481);
        new com.google.android.libraries.navigation.internal.agu.a_2(6482);
        new com.google.android.libraries.navigation.internal.agu.a_2(6483);
        new com.google.android.libraries.navigation.internal.agu.a_2(6484);
        new com.google.android.libraries.navigation.internal.agu.a_2(6485);
        new com.google.android.libraries.navigation.internal.agu.a_2(56203);
        new com.google.android.libraries.navigation.internal.agu.a_2(56204);
        // E takes the three-int helper with 13012, 6470 and 6471, and five discarded constructions
        // then run before F.
        E = androidx.appcompat.widget.a_2.g(13012, 6470, 6471);
        new com.google.android.libraries.navigation.internal.agu.a_2(6493);
        new com.google.android.libraries.navigation.internal.agu.a_2(6486);
        new com.google.android.libraries.navigation.internal.agu.a_2(6487);
        new com.google.android.libraries.navigation.internal.agu.a_2(65492);
        new com.google.android.libraries.navigation.internal.agu.a_2(64545);
        // F takes the five-int helper with 44052, 43804, 13013, 6472 and 6473. After it comes the
        // longest stretch of the block: 125 discarded constructions before G is assigned.
        F = app.builders.Builders.h(44052, 43804, 13013, 6472, 6473);
        new com.google.android.libraries.navigation.internal.agu.a_2(6492);
        new com.google.android.libraries.navigation.internal.agu.a_2(8768);
        new com.google.android.libraries.navigation.internal.agu.a_2(17321);
        new com.google.android.libraries.navigation.internal.agu.a_2(17323);
        new com.google.android.libraries.navigation.internal.agu.a_2(17322);
        new com.google.android.libraries.navigation.internal.agu.a_2(48686);
        new com.google.android.libraries.navigation.internal.agu.a_2(48685);
        new com.google.android.libraries.navigation.internal.agu.a_2(6488);
        new com.google.android.libraries.navigation.internal.agu.a_2(6494);
        new com.google.android.libraries.navigation.internal.agu.a_2(6490);
        new com.google.android.libraries.navigation.internal.agu.a_2(8770);
        new com.google.android.libraries.navigation.internal.agu.a_2(13299);
        // The int 13023 is passed to two constructions in a row. Java runs both, and because each
        // uses new, they yield two distinct objects from equal input, so the constructor executes
        // twice.
        new com.google.android.libraries.navigation.internal.agu.a_2(13023);
        new com.google.android.libraries.navigation.internal.agu.a_2(13023);
        new com.google.android.libraries.navigation.internal.agu.a_2(131992);
        new com.google.android.libraries.navigation.internal.agu.a_2(131991);
        new com.google.android.libraries.navigation.internal.agu.a_2(65476);
        new com.google.android.libraries.navigation.internal.agu.a_2(66326);
        new com.google.android.libraries.navigation.internal.agu.a_2(66207);
        new com.google.android.libraries.navigation.internal.agu.a_2(65475);
        new com.google.android.libraries.navigation.internal.agu.a_2(65478);
        new com.google.android.libraries.navigation.internal.agu.a_2(119658);
        new com.google.android.libraries.navigation.internal.agu.a_2(17077);
        new com.google.android.libraries.navigation.internal.agu.a_2(56226);
        new com.google.android.libraries.navigation.internal.agu.a_2(56227);
        new com.google.android.libraries.navigation.internal.agu.a_2(56228);
        new com.google.android.libraries.navigation.internal.agu.a_2(56117);
        new com.google.android.libraries.navigation.internal.agu.a_2(56233);
        new com.google.android.libraries.navigation.internal.agu.a_2(56234);
        new com.google.android.libraries.navigation.internal.agu.a_2(82394);
        new com.google.android.libraries.navigation.internal.agu.a_2(32526);
        new com.google.android.libraries.navigation.internal.agu.a_2(32525);
        new com.google.android.libraries.navigation.internal.agu.a_2(32524);
        new com.google.android.libraries.navigation.internal.agu.a_2(65695);
        new com.google.android.libraries.navigation.internal.agu.a_2(65394);
        new com.google.android.libraries.navigation.internal.agu.a_2(65392);
        new com.google.android.libraries.navigation.internal.agu.a_2(65393);
        new com.google.android.libraries.navigation.internal.agu.a_2(65756);
        new com.google.android.libraries.navigation.internal.agu.a_2(66847);
        new com.google.android.libraries.navigation.internal.agu.a_2(6498);
        new com.google.android.libraries.navigation.internal.agu.a_2(17980);
        new com.google.android.libraries.navigation.internal.agu.a_2(6497);
        new com.google.android.libraries.navigation.internal.agu.a_2(6496);
        new com.google.android.libraries.navigation.internal.agu.a_2(6495);
        new com.google.android.libraries.navigation.internal.agu.a_2(21781);
        new com.google.android.libraries.navigation.internal.agu.a_2(21780);
        new com.google.android.libraries.navigation.internal.agu.a_2(45594);
        new com.google.android.libraries.navigation.internal.agu.a_2(21782);
        new com.google.android.libraries.navigation.internal.agu.a_2(21783);
        new com.google.android.libraries.navigation.internal.agu.a_2(20418);
        new com.google.android.libraries.navigation.internal.agu.a_2(20419);
        new com.google.android.libraries.navigation.internal.agu.a_2(65490);
        new com.google.android.libraries.navigation.internal.agu.a_2(64543);
        new com.google.android.libraries.navigation.internal.agu.a_2(64555);
        new com.google.android.libraries.navigation.internal.agu.a_2(78559);
        new com.google.android.libraries.navigation.internal.agu.a_2(64558);
        new com.google.android.libraries.navigation.internal.agu.a_2(64559);
        new com.google.android.libraries.navigation.internal.agu.a_2(64556);
        new com.google.android.libraries.navigation.internal.agu.a_2(64557);
        new com.google.android.libraries.navigation.internal.agu.a_2(64554);
        new com.google.android.libraries.navigation.internal.agu.a_2(65495);
        new com.google.android.libraries.navigation.internal.agu.a_2(64548);
        new com.google.android.libraries.navigation.internal.agu.a_2(6475);
        new com.google.android.libraries.navigation.internal.agu.a_2(6480);
        new com.google.android.libraries.navigation.internal.agu.a_2(65398);
        new com.google.android.libraries.navigation.internal.agu.a_2(65399);
        new com.google.android.libraries.navigation.internal.agu.a_2(65396);
        new com.google.android.libraries.navigation.internal.agu.a_2(122789);
        new com.google.android.libraries.navigation.internal.agu.a_2(65397);
        new com.google.android.libraries.navigation.internal.agu.a_2(119347);
        new com.google.android.libraries.navigation.internal.agu.a_2(22178);
        new com.google.android.libraries.navigation.internal.agu.a_2(19309);
        new com.google.android.libraries.navigation.internal.agu.a_2(19311);
        new com.google.android.libraries.navigation.internal.agu.a_2(19310);
        new com.google.android.libraries.navigation.internal.agu.a_2(19308);
        new com.google.android.libraries.navigation.internal.agu.a_2(21814);
        new com.google.android.libraries.navigation.internal.agu.a_2(21813);
        new com.google.android.libraries.navigation.internal.agu.a_2(21816);
        new com.google.android.libraries.navigation.internal.agu.a_2(21817);
        new com.google.android.libraries.navigation.internal.agu.a_2(21815);
        new com.google.android.libraries.navigation.internal.agu.a_2(25162);
        new com.google.android.libraries.navigation.internal.agu.a_2(87857);
        new com.google.android.libraries.navigation.internal.agu.a_2(87856);
        new com.google.android.libraries.navigation.internal.agu.a_2(87858);
        new com.google.android.libraries.navigation.internal.agu.a_2(87071);
        new com.google.android.libraries.navigation.internal.agu.a_2(87070);
        new com.google.android.libraries.navigation.internal.agu.a_2(87073);
        new com.google.android.libraries.navigation.internal.agu.a_2(87072);
        new com.google.android.libraries.navigation.internal.agu.a_2(87457);
        new com.google.android.libraries.navigation.internal.agu.a_2(87456);
        new com.google.android.libraries.navigation.internal.agu.a_2(87458);
        new com.google.android.libraries.navigation.internal.agu.a_2(37207);
        new com.google.android.libraries.navigation.internal.agu.a_2(37206);
        new com.google.android.libraries.navigation.internal.agu.a_2(54460);
        new com.google.android.libraries.navigation.internal.agu.a_2(37208);
        new com.google.android.libraries.navigation.internal.agu.a_2(37635);
        new com.google.android.libraries.navigation.internal.agu.a_2(37209);
        new com.google.android.libraries.navigation.internal.agu.a_2(87069);
        new com.google.android.libraries.navigation.internal.agu.a_2(87068);
        new com.google.android.libraries.navigation.internal.agu.a_2(147174);
        new com.google.android.libraries.navigation.internal.agu.a_2(147173);
        new com.google.android.libraries.navigation.internal.agu.a_2(29186);
        new com.google.android.libraries.navigation.internal.agu.a_2(141516);
        new com.google.android.libraries.navigation.internal.agu.a_2(141517);
        new com.google.android.libraries.navigation.internal.agu.a_2(37636);
        new com.google.android.libraries.navigation.internal.agu.a_2(87058);
        new com.google.android.libraries.navigation.internal.agu.a_2(141198);
        new com.google.android.libraries.navigation.internal.agu.a_2(141202);
        new com.google.android.libraries.navigation.internal.agu.a_2(17579);
        new com.google.android.libraries.navigation.internal.agu.a_2(27289);
        new com.google.android.libraries.navigation.internal.agu.a_2(27291);
        new com.google.android.libraries.navigation.internal.agu.a_2(27334);
        new com.google.android.libraries.navigation.internal.agu.a_2(27290);
        new com.google.android.libraries.navigation.internal.agu.a_2(26897);
        new com.google.android.libraries.navigation.internal.agu.a_2(26896);
        new com.google.android.libraries.navigation.internal.agu.a_2(26898);
        new com.google.android.libraries.navigation.internal.agu.a_2(26146);
        new com.google.android.libraries.navigation.internal.agu.a_2(26148);
        new com.google.android.libraries.navigation.internal.agu.a_2(26147);
        new com.google.android.libraries.navigation.internal.agu.a_2(66771);
        new com.google.android.libraries.navigation.internal.agu.a_2(26610);
        new com.google.android.libraries.navigation.internal.agu.a_2(26609);
        new com.google.android.libraries.navigation.internal.agu.a_2(26611);
        new com.google.android.libraries.navigation.internal.agu.a_2(27254);
        new com.google.android.libraries.navigation.internal.agu.a_2(27256);
        G = FlagFactory.d(27255, 17644);
        H = androidx.appcompat.widget.a_2.g(22429, 22430, 17645);
        I = androidx.appcompat.widget.a_2.g(17646, 17647, 17648);
        new com.google.android.libraries.navigation.internal.agu.a_2(86870);
        new com.google.android.libraries.navigation.internal.agu.a_2(22179);
        new com.google.android.libraries.navigation.internal.agu.a_2(12609);
        new com.google.android.libraries.navigation.internal.agu.a_2(47957);
        new com.google.android.libraries.navigation.internal.agu.a_2(47775);
        new com.google.android.libraries.navigation.internal.agu.a_2(155083);
        new com.google.android.libraries.navigation.internal.agu.a_2(155084);
        new com.google.android.libraries.navigation.internal.agu.a_2(155085);
        new com.google.android.libraries.navigation.internal.agu.a_2(155086);
        new com.google.android.libraries.navigation.internal.agu.a_2(155087);
        new com.google.android.libraries.navigation.internal.agu.a_2(155088);
        new com.google.android.libraries.navigation.internal.agu.a_2(155089);
        new com.google.android.libraries.navigation.internal.agu.a_2(17167);
        new com.google.android.libraries.navigation.internal.agu.a_2(13016);
        new com.google.android.libraries.navigation.internal.agu.a_2(26752);
        // J comes from the four-int helper with 26753, 17146, 13018 and 13014, and ten discarded
        // constructions then run before K.
        J = StringHelpers.h(26753, 17146, 13018, 13014);
        new com.google.android.libraries.navigation.internal.agu.a_2(12915);
        new com.google.android.libraries.navigation.internal.agu.a_2(12922);
        new com.google.android.libraries.navigation.internal.agu.a_2(13015);
        new com.google.android.libraries.navigation.internal.agu.a_2(13017);
        new com.google.android.libraries.navigation.internal.agu.a_2(26634);
        new com.google.android.libraries.navigation.internal.agu.a_2(26612);
        new com.google.android.libraries.navigation.internal.agu.a_2(47849);
        new com.google.android.libraries.navigation.internal.agu.a_2(26633);
        new com.google.android.libraries.navigation.internal.agu.a_2(25645);
        new com.google.android.libraries.navigation.internal.agu.a_2(13020);
        // K's two-int helper call takes 13019 and 12921, immediately after the construction for
        // 13020. Five discarded constructions separate K from L.
        K = FlagFactory.d(13019, 12921);
        new com.google.android.libraries.navigation.internal.agu.a_2(43695);
        new com.google.android.libraries.navigation.internal.agu.a_2(17128);
        new com.google.android.libraries.navigation.internal.agu.a_2(27272);
        new com.google.android.libraries.navigation.internal.agu.a_2(17127);
        new com.google.android.libraries.navigation.internal.agu.a_2(27273);
        // L takes the five-int helper with 17126, 17124, 17055, 17056 and 17125, placed between
        // the constructions for 27273 and 27274.
        L = app.builders.Builders.h(17126, 17124, 17055, 17056, 17125);
        new com.google.android.libraries.navigation.internal.agu.a_2(27274);
        new com.google.android.libraries.navigation.internal.agu.a_2(19457);
        new com.google.android.libraries.navigation.internal.agu.a_2(63678);
        new com.google.android.libraries.navigation.internal.agu.a_2(14130);
        new com.google.android.libraries.navigation.internal.agu.a_2(14128);
        // M comes from the four-int helper with 14129, 30110, 30109 and 13087, after 14130 and
        // 14128 are constructed. Ten discarded constructions then run before N.
        M = StringHelpers.h(14129, 30110, 30109, 13087);
        new com.google.android.libraries.navigation.internal.agu.a_2(119657);
        new com.google.android.libraries.navigation.internal.agu.a_2(119656);
        new com.google.android.libraries.navigation.internal.agu.a_2(8746);
        new com.google.android.libraries.navigation.internal.agu.a_2(66206);
        new com.google.android.libraries.navigation.internal.agu.a_2(44051);
        new com.google.android.libraries.navigation.internal.agu.a_2(10851);
        new com.google.android.libraries.navigation.internal.agu.a_2(6467);
        new com.google.android.libraries.navigation.internal.agu.a_2(6465);
        new com.google.android.libraries.navigation.internal.agu.a_2(22058);
        new com.google.android.libraries.navigation.internal.agu.a_2(12292);
        // N, O and P are set in three consecutive statements. N comes from the four-int helper
        // ending in 47337, then O with 47338 and P with 71704 come from the single-int
        // constructor.
        N = StringHelpers.h(13310, 31694, 31693, 47337);
        O = new com.google.android.libraries.navigation.internal.agu.a_2(47338);
        P = new com.google.android.libraries.navigation.internal.agu.a_2(71704);
        // Fifteen discarded constructions run between P and Q.
        new com.google.android.libraries.navigation.internal.agu.a_2(20564);
        new com.google.android.libraries.navigation.internal.agu.a_2(5380);
        new com.google.android.libraries.navigation.internal.agu.a_2(5381);
        new com.google.android.libraries.navigation.internal.agu.a_2(9930);
        new com.google.android.libraries.navigation.internal.agu.a_2(9931);
        new com.google.android.libraries.navigation.internal.agu.a_2(8921);
        new com.google.android.libraries.navigation.internal.agu.a_2(5247);
        new com.google.android.libraries.navigation.internal.agu.a_2(9542);
        new com.google.android.libraries.navigation.internal.agu.a_2(6929);
        new com.google.android.libraries.navigation.internal.agu.a_2(5964);
        new com.google.android.libraries.navigation.internal.agu.a_2(5965);
        new com.google.android.libraries.navigation.internal.agu.a_2(4927);
        new com.google.android.libraries.navigation.internal.agu.a_2(6964);
        new com.google.android.libraries.navigation.internal.agu.a_2(4920);
        new com.google.android.libraries.navigation.internal.agu.a_2(4921);
        // Q takes the two-int helper with 4924 and 4918, and 85 discarded constructions follow
        // before R.
        Q = FlagFactory.d(4924, 4918);
        new com.google.android.libraries.navigation.internal.agu.a_2(6961);
        new com.google.android.libraries.navigation.internal.agu.a_2(4919);
        new com.google.android.libraries.navigation.internal.agu.a_2(6167);
        new com.google.android.libraries.navigation.internal.agu.a_2(13513);
        new com.google.android.libraries.navigation.internal.agu.a_2(13514);
        new com.google.android.libraries.navigation.internal.agu.a_2(4917);
        new com.google.android.libraries.navigation.internal.agu.a_2(4925);
        new com.google.android.libraries.navigation.internal.agu.a_2(6962);
        new com.google.android.libraries.navigation.internal.agu.a_2(8576);
        new com.google.android.libraries.navigation.internal.agu.a_2(7948);
        new com.google.android.libraries.navigation.internal.agu.a_2(7937);
        new com.google.android.libraries.navigation.internal.agu.a_2(7938);
        new com.google.android.libraries.navigation.internal.agu.a_2(7939);
        new com.google.android.libraries.navigation.internal.agu.a_2(7940);
        new com.google.android.libraries.navigation.internal.agu.a_2(11970);
        new com.google.android.libraries.navigation.internal.agu.a_2(11971);
        new com.google.android.libraries.navigation.internal.agu.a_2(7941);
        new com.google.android.libraries.navigation.internal.agu.a_2(7942);
        new com.google.android.libraries.navigation.internal.agu.a_2(7943);
        new com.google.android.libraries.navigation.internal.agu.a_2(7944);
        new com.google.android.libraries.navigation.internal.agu.a_2(7946);
        new com.google.android.libraries.navigation.internal.agu.a_2(7947);
        new com.google.android.libraries.navigation.internal.agu.a_2(4906);
        new com.google.android.libraries.navigation.internal.agu.a_2(4907);
        new com.google.android.libraries.navigation.internal.agu.a_2(25775);
        new com.google.android.libraries.navigation.internal.agu.a_2(16686);
        new com.google.android.libraries.navigation.internal.agu.a_2(16688);
        new com.google.android.libraries.navigation.internal.agu.a_2(16687);
        new com.google.android.libraries.navigation.internal.agu.a_2(16689);
        new com.google.android.libraries.navigation.internal.agu.a_2(25776);
        new com.google.android.libraries.navigation.internal.agu.a_2(25773);
        new com.google.android.libraries.navigation.internal.agu.a_2(25774);
        new com.google.android.libraries.navigation.internal.agu.a_2(4914);
        new com.google.android.libraries.navigation.internal.agu.a_2(4915);
        new com.google.android.libraries.navigation.internal.agu.a_2(4912);
        new com.google.android.libraries.navigation.internal.agu.a_2(4913);
        new com.google.android.libraries.navigation.internal.agu.a_2(8577);
        // This group constructs 4894, 4895, 4892, 4893, 4898, 4899, 4904, 4905, 4896, 4897, 4902
        // and 4903. These form pairs of consecutive ints with the lower of each pair first, but
        // the pairs themselves are not in numeric order.
        new com.google.android.libraries.navigation.internal.agu.a_2(4894);
        new com.google.android.libraries.navigation.internal.agu.a_2(4895);
        new com.google.android.libraries.navigation.internal.agu.a_2(4892);
        new com.google.android.libraries.navigation.internal.agu.a_2(4893);
        new com.google.android.libraries.navigation.internal.agu.a_2(4898);
        new com.google.android.libraries.navigation.internal.agu.a_2(4899);
        new com.google.android.libraries.navigation.internal.agu.a_2(4904);
        new com.google.android.libraries.navigation.internal.agu.a_2(4905);
        new com.google.android.libraries.navigation.internal.agu.a_2(4896);
        new com.google.android.libraries.navigation.internal.agu.a_2(4897);
        new com.google.android.libraries.navigation.internal.agu.a_2(4902);
        new com.google.android.libraries.navigation.internal.agu.a_2(4903);
        new com.google.android.libraries.navigation.internal.agu.a_2(4926);
        new com.google.android.libraries.navigation.internal.agu.a_2(6867);
        new com.google.android.libraries.navigation.internal.agu.a_2(19425);
        new com.google.android.libraries.navigation.internal.agu.a_2(19426);
        new com.google.android.libraries.navigation.internal.agu.a_2(4890);
        new com.google.android.libraries.navigation.internal.agu.a_2(4891);
        new com.google.android.libraries.navigation.internal.agu.a_2(5179);
        new com.google.android.libraries.navigation.internal.agu.a_2(5180);
        new com.google.android.libraries.navigation.internal.agu.a_2(24010);
        new com.google.android.libraries.navigation.internal.agu.a_2(24008);
        new com.google.android.libraries.navigation.internal.agu.a_2(22377);
        new com.google.android.libraries.navigation.internal.agu.a_2(23283);
        new com.google.android.libraries.navigation.internal.agu.a_2(24009);
        new com.google.android.libraries.navigation.internal.agu.a_2(24011);
        new com.google.android.libraries.navigation.internal.agu.a_2(24012);
        new com.google.android.libraries.navigation.internal.agu.a_2(22378);
        new com.google.android.libraries.navigation.internal.agu.a_2(22379);
        new com.google.android.libraries.navigation.internal.agu.a_2(5782);
        new com.google.android.libraries.navigation.internal.agu.a_2(4916);
        new com.google.android.libraries.navigation.internal.agu.a_2(4922);
        new com.google.android.libraries.navigation.internal.agu.a_2(4923);
        new com.google.android.libraries.navigation.internal.agu.a_2(17161);
        new com.google.android.libraries.navigation.internal.agu.a_2(17162);
        new com.google.android.libraries.navigation.internal.agu.a_2(6152);
        new com.google.android.libraries.navigation.internal.agu.a_2(6153);
        new com.google.android.libraries.navigation.internal.agu.a_2(5666);
        new com.google.android.libraries.navigation.internal.agu.a_2(27310);
        new com.google.android.libraries.navigation.internal.agu.a_2(27311);
        new com.google.android.libraries.navigation.internal.agu.a_2(19637);
        new com.google.android.libraries.navigation.internal.agu.a_2(5795);
        new com.google.android.libraries.navigation.internal.agu.a_2(6963);
        new com.google.android.libraries.navigation.internal.agu.a_2(7831);
        new com.google.android.libraries.navigation.internal.agu.a_2(9470);
        new com.google.android.libraries.navigation.internal.agu.a_2(9471);
        new com.google.android.libraries.navigation.internal.agu.a_2(9472);
        new com.google.android.libraries.navigation.internal.agu.a_2(11881);
        // R takes the five-int helper with 11882, 4908, 4909, 10997 and 6819. The next 100
        // statements are discarded constructions, ending just before S.
        R = app.builders.Builders.h(11882, 4908, 4909, 10997, 6819);
        new com.google.android.libraries.navigation.internal.agu.a_2(10995);
        new com.google.android.libraries.navigation.internal.agu.a_2(64487);
        new com.google.android.libraries.navigation.internal.agu.a_2(10996);
        new com.google.android.libraries.navigation.internal.agu.a_2(13515);
        new com.google.android.libraries.navigation.internal.agu.a_2(13516);
        new com.google.android.libraries.navigation.internal.agu.a_2(13519);
        new com.google.android.libraries.navigation.internal.agu.a_2(13520);
        new com.google.android.libraries.navigation.internal.agu.a_2(13082);
        new com.google.android.libraries.navigation.internal.agu.a_2(13084);
        new com.google.android.libraries.navigation.internal.agu.a_2(13085);
        new com.google.android.libraries.navigation.internal.agu.a_2(13567);
        new com.google.android.libraries.navigation.internal.agu.a_2(13568);
        new com.google.android.libraries.navigation.internal.agu.a_2(13521);
        new com.google.android.libraries.navigation.internal.agu.a_2(13522);
        new com.google.android.libraries.navigation.internal.agu.a_2(13517);
        new com.google.android.libraries.navigation.internal.agu.a_2(13518);
        new com.google.android.libraries.navigation.internal.agu.a_2(13083);
        new com.google.android.libraries.navigation.internal.agu.a_2(13203);
        new com.google.android.libraries.navigation.internal.agu.a_2(13224);
        new com.google.android.libraries.navigation.internal.agu.a_2(13661);
        new com.google.android.libraries.navigation.internal.agu.a_2(13206);
        new com.google.android.libraries.navigation.internal.agu.a_2(24971);
        new com.google.android.libraries.navigation.internal.agu.a_2(22249);
        new com.google.android.libraries.navigation.internal.agu.a_2(22250);
        new com.google.android.libraries.navigation.internal.agu.a_2(13205);
        new com.google.android.libraries.navigation.internal.agu.a_2(13207);
        new com.google.android.libraries.navigation.internal.agu.a_2(20096);
        new com.google.android.libraries.navigation.internal.agu.a_2(24287);
        new com.google.android.libraries.navigation.internal.agu.a_2(13223);
        new com.google.android.libraries.navigation.internal.agu.a_2(13204);
        new com.google.android.libraries.navigation.internal.agu.a_2(21673);
        new com.google.android.libraries.navigation.internal.agu.a_2(22468);
        new com.google.android.libraries.navigation.internal.agu.a_2(22467);
        new com.google.android.libraries.navigation.internal.agu.a_2(20472);
        new com.google.android.libraries.navigation.internal.agu.a_2(13208);
        new com.google.android.libraries.navigation.internal.agu.a_2(20097);
        new com.google.android.libraries.navigation.internal.agu.a_2(6392);
        new com.google.android.libraries.navigation.internal.agu.a_2(19427);
        new com.google.android.libraries.navigation.internal.agu.a_2(4888);
        new com.google.android.libraries.navigation.internal.agu.a_2(4889);
        new com.google.android.libraries.navigation.internal.agu.a_2(4886);
        new com.google.android.libraries.navigation.internal.agu.a_2(6960);
        new com.google.android.libraries.navigation.internal.agu.a_2(4887);
        new com.google.android.libraries.navigation.internal.agu.a_2(6966);
        new com.google.android.libraries.navigation.internal.agu.a_2(6967);
        new com.google.android.libraries.navigation.internal.agu.a_2(7824);
        new com.google.android.libraries.navigation.internal.agu.a_2(7825);
        new com.google.android.libraries.navigation.internal.agu.a_2(7826);
        new com.google.android.libraries.navigation.internal.agu.a_2(7827);
        new com.google.android.libraries.navigation.internal.agu.a_2(7828);
        new com.google.android.libraries.navigation.internal.agu.a_2(7829);
        new com.google.android.libraries.navigation.internal.agu.a_2(7830);
        new com.google.android.libraries.navigation.internal.agu.a_2(6393);
        new com.google.android.libraries.navigation.internal.agu.a_2(6394);
        new com.google.android.libraries.navigation.internal.agu.a_2(9905);
        new com.google.android.libraries.navigation.internal.agu.a_2(9906);
        new com.google.android.libraries.navigation.internal.agu.a_2(9909);
        new com.google.android.libraries.navigation.internal.agu.a_2(9910);
        new com.google.android.libraries.navigation.internal.agu.a_2(9911);
        new com.google.android.libraries.navigation.internal.agu.a_2(9912);
        new com.google.android.libraries.navigation.internal.agu.a_2(6273);
        new com.google.android.libraries.navigation.internal.agu.a_2(9907);
        new com.google.android.libraries.navigation.internal.agu.a_2(9908);
        new com.google.android.libraries.navigation.internal.agu.a_2(9903);
        new com.google.android.libraries.navigation.internal.agu.a_2(9904);
        new com.google.android.libraries.navigation.internal.agu.a_2(9901);
        new com.google.android.libraries.navigation.internal.agu.a_2(9902);
        new com.google.android.libraries.navigation.internal.agu.a_2(9932);
        new com.google.android.libraries.navigation.internal.agu.a_2(9933);
        new com.google.android.libraries.navigation.internal.agu.a_2(9913);
        new com.google.android.libraries.navigation.internal.agu.a_2(9914);
        new com.google.android.libraries.navigation.internal.agu.a_2(6274);
        new com.google.android.libraries.navigation.internal.agu.a_2(13067);
        new com.google.android.libraries.navigation.internal.agu.a_2(12349);
        new com.google.android.libraries.navigation.internal.agu.a_2(7704);
        new com.google.android.libraries.navigation.internal.agu.a_2(4910);
        new com.google.android.libraries.navigation.internal.agu.a_2(4911);
        new com.google.android.libraries.navigation.internal.agu.a_2(20095);
        new com.google.android.libraries.navigation.internal.agu.a_2(7179);
        new com.google.android.libraries.navigation.internal.agu.a_2(9946);
        new com.google.android.libraries.navigation.internal.agu.a_2(10057);
        new com.google.android.libraries.navigation.internal.agu.a_2(7278);
        new com.google.android.libraries.navigation.internal.agu.a_2(10044);
        new com.google.android.libraries.navigation.internal.agu.a_2(7279);
        new com.google.android.libraries.navigation.internal.agu.a_2(9958);
        new com.google.android.libraries.navigation.internal.agu.a_2(9957);
        new com.google.android.libraries.navigation.internal.agu.a_2(9956);
        new com.google.android.libraries.navigation.internal.agu.a_2(11414);
        new com.google.android.libraries.navigation.internal.agu.a_2(7178);
        new com.google.android.libraries.navigation.internal.agu.a_2(9955);
        new com.google.android.libraries.navigation.internal.agu.a_2(7180);
        new com.google.android.libraries.navigation.internal.agu.a_2(13523);
        new com.google.android.libraries.navigation.internal.agu.a_2(13524);
        new com.google.android.libraries.navigation.internal.agu.a_2(5960);
        new com.google.android.libraries.navigation.internal.agu.a_2(5961);
        new com.google.android.libraries.navigation.internal.agu.a_2(5962);
        new com.google.android.libraries.navigation.internal.agu.a_2(5963);
        new com.google.android.libraries.navigation.internal.agu.a_2(149242);
        new com.google.android.libraries.navigation.internal.agu.a_2(109270);
        new com.google.android.libraries.navigation.internal.agu.a_2(68109);
        // S takes the two-int helper with 56846 and 9853, after which five discarded constructions
        // run before T.
        S = FlagFactory.d(56846, 9853);
        new com.google.android.libraries.navigation.internal.agu.a_2(16478);
        new com.google.android.libraries.navigation.internal.agu.a_2(16476);
        new com.google.android.libraries.navigation.internal.agu.a_2(16477);
        new com.google.android.libraries.navigation.internal.agu.a_2(16475);
        new com.google.android.libraries.navigation.internal.agu.a_2(162377);
        // T, U and V are set consecutively. T comes from the three-int helper and U from the
        // single-int constructor with 13627. V comes from the four-int helper, whose second
        // argument, 175398, is the largest int passed anywhere in the class.
        T = androidx.appcompat.widget.a_2.g(136525, 29460, 40599);
        U = new com.google.android.libraries.navigation.internal.agu.a_2(13627);
        V = StringHelpers.h(5356, 175398, 29458, 13307);
        // Five discarded constructions run between V and W.
        new com.google.android.libraries.navigation.internal.agu.a_2(43608);
        new com.google.android.libraries.navigation.internal.agu.a_2(44757);
        new com.google.android.libraries.navigation.internal.agu.a_2(143107);
        new com.google.android.libraries.navigation.internal.agu.a_2(6173);
        new com.google.android.libraries.navigation.internal.agu.a_2(173638);
        // W with 13309 and X from the five-int helper are set back to back, and fifteen discarded
        // constructions then run before Y.
        W = new com.google.android.libraries.navigation.internal.agu.a_2(13309);
        X = app.builders.Builders.h(6174, 9678, 9677, 9679, 5210);
        new com.google.android.libraries.navigation.internal.agu.a_2(6560);
        new com.google.android.libraries.navigation.internal.agu.a_2(76683);
        new com.google.android.libraries.navigation.internal.agu.a_2(162823);
        new com.google.android.libraries.navigation.internal.agu.a_2(8146);
        new com.google.android.libraries.navigation.internal.agu.a_2(56377);
        new com.google.android.libraries.navigation.internal.agu.a_2(56378);
        new com.google.android.libraries.navigation.internal.agu.a_2(6556);
        new com.google.android.libraries.navigation.internal.agu.a_2(6561);
        new com.google.android.libraries.navigation.internal.agu.a_2(48934);
        new com.google.android.libraries.navigation.internal.agu.a_2(27510);
        new com.google.android.libraries.navigation.internal.agu.a_2(29030);
        new com.google.android.libraries.navigation.internal.agu.a_2(6557);
        new com.google.android.libraries.navigation.internal.agu.a_2(140380);
        new com.google.android.libraries.navigation.internal.agu.a_2(140382);
        new com.google.android.libraries.navigation.internal.agu.a_2(140381);
        // Y opens the longest run of stored results: eighteen consecutive assignments, Y through
        // ap, with no discarded construction between them. The run mixes the single-int
        // constructor with the three-int helper for Z, aa and ac and the four-int helper for ab.
        Y = new com.google.android.libraries.navigation.internal.agu.a_2(6558);
        Z = androidx.appcompat.widget.a_2.g(138899, 12177, 5357);
        aa = androidx.appcompat.widget.a_2.g(103444, 17473, 5718);
        ab = StringHelpers.h(7853, 171404, 171405, 5358);
        ac = androidx.appcompat.widget.a_2.g(6559, 80161, 5679);
        ad = new com.google.android.libraries.navigation.internal.agu.a_2(5678);
        // ae_3, af, ag, ai, aj_3, al and ao take 74110 to 74116 in ascending order. They are
        // interleaved with ah (5427), ak (5680), am (52646) and an (52647), so those ints appear
        // in the order written rather than as a block.
        ae_3 = new com.google.android.libraries.navigation.internal.agu.a_2(74110);
        af = new com.google.android.libraries.navigation.internal.agu.a_2(74111);
        ag = new com.google.android.libraries.navigation.internal.agu.a_2(74112);
        ah = new com.google.android.libraries.navigation.internal.agu.a_2(5427);
        ai = new com.google.android.libraries.navigation.internal.agu.a_2(74113);
        aj_3 = new com.google.android.libraries.navigation.internal.agu.a_2(74114);
        ak = new com.google.android.libraries.navigation.internal.agu.a_2(5680);
        al = new com.google.android.libraries.navigation.internal.agu.a_2(74115);
        am = new com.google.android.libraries.navigation.internal.agu.a_2(52646);
        an = new com.google.android.libraries.navigation.internal.agu.a_2(52647);
        ao = new com.google.android.libraries.navigation.internal.agu.a_2(74116);
        ap = new com.google.android.libraries.navigation.internal.agu.a_2(74473);
        // Five discarded constructions run between ap and aq.
        new com.google.android.libraries.navigation.internal.agu.a_2(23994);
        new com.google.android.libraries.navigation.internal.agu.a_2(23995);
        new com.google.android.libraries.navigation.internal.agu.a_2(138126);
        new com.google.android.libraries.navigation.internal.agu.a_2(5359);
        new com.google.android.libraries.navigation.internal.agu.a_2(10447);
        // aq takes the three-int helper with 29459, 5620 and 13308, and ar takes the two-int
        // helper with 6175 and 6176. The 45 statements after ar are discarded constructions that
        // run before as is assigned by the five-int helper.
        aq = androidx.appcompat.widget.a_2.g(29459, 5620, 13308);
        ar = FlagFactory.d(6175, 6176);
        new com.google.android.libraries.navigation.internal.agu.a_2(3942);
        new com.google.android.libraries.navigation.internal.agu.a_2(7672);
        new com.google.android.libraries.navigation.internal.agu.a_2(5235);
        new com.google.android.libraries.navigation.internal.agu.a_2(5236);
        new com.google.android.libraries.navigation.internal.agu.a_2(5237);
        new com.google.android.libraries.navigation.internal.agu.a_2(5240);
        new com.google.android.libraries.navigation.internal.agu.a_2(5243);
        new com.google.android.libraries.navigation.internal.agu.a_2(5242);
        new com.google.android.libraries.navigation.internal.agu.a_2(5245);
        new com.google.android.libraries.navigation.internal.agu.a_2(5241);
        new com.google.android.libraries.navigation.internal.agu.a_2(5244);
        new com.google.android.libraries.navigation.internal.agu.a_2(12444);
        new com.google.android.libraries.navigation.internal.agu.a_2(5238);
        new com.google.android.libraries.navigation.internal.agu.a_2(5239);
        new com.google.android.libraries.navigation.internal.agu.a_2(30057);
        new com.google.android.libraries.navigation.internal.agu.a_2(29602);
        new com.google.android.libraries.navigation.internal.agu.a_2(29601);
        new com.google.android.libraries.navigation.internal.agu.a_2(44096);
        new com.google.android.libraries.navigation.internal.agu.a_2(29603);
        new com.google.android.libraries.navigation.internal.agu.a_2(29599);
        new com.google.android.libraries.navigation.internal.agu.a_2(29600);
        new com.google.android.libraries.navigation.internal.agu.a_2(29110);
        new com.google.android.libraries.navigation.internal.agu.a_2(29109);
        new com.google.android.libraries.navigation.internal.agu.a_2(6085);
        new com.google.android.libraries.navigation.internal.agu.a_2(5454);
        new com.google.android.libraries.navigation.internal.agu.a_2(5455);
        // The int 4997 is passed to two constructions in a row. Both run, each new creates its own
        // object, and the constructor executes twice with the same input.
        new com.google.android.libraries.navigation.internal.agu.a_2(4997);
        new com.google.android.libraries.navigation.internal.agu.a_2(4997);
        new com.google.android.libraries.navigation.internal.agu.a_2(6607);
        new com.google.android.libraries.navigation.internal.agu.a_2(6608);
        new com.google.android.libraries.navigation.internal.agu.a_2(6609);
        new com.google.android.libraries.navigation.internal.agu.a_2(6610);
        new com.google.android.libraries.navigation.internal.agu.a_2(6611);
        new com.google.android.libraries.navigation.internal.agu.a_2(4854);
        new com.google.android.libraries.navigation.internal.agu.a_2(6529);
        new com.google.android.libraries.navigation.internal.agu.a_2(6530);
        new com.google.android.libraries.navigation.internal.agu.a_2(6295);
        new com.google.android.libraries.navigation.internal.agu.a_2(6170);
        new com.google.android.libraries.navigation.internal.agu.a_2(7805);
        new com.google.android.libraries.navigation.internal.agu.a_2(5612);
        new com.google.android.libraries.navigation.internal.agu.a_2(7479);
        new com.google.android.libraries.navigation.internal.agu.a_2(8091);
        new com.google.android.libraries.navigation.internal.agu.a_2(7478);
        new com.google.android.libraries.navigation.internal.agu.a_2(7480);
        new com.google.android.libraries.navigation.internal.agu.a_2(7475);
        as = app.builders.Builders.h(7477, 7476, 7748, 7237, 7270);
        // Five discarded constructions run after as and before at.
        new com.google.android.libraries.navigation.internal.agu.a_2(17136);
        new com.google.android.libraries.navigation.internal.agu.a_2(3678);
        new com.google.android.libraries.navigation.internal.agu.a_2(7520);
        new com.google.android.libraries.navigation.internal.agu.a_2(6053);
        new com.google.android.libraries.navigation.internal.agu.a_2(5634);
        // at is built directly from 5029, and twenty discarded constructions then run before au.
        at = new com.google.android.libraries.navigation.internal.agu.a_2(5029);
        new com.google.android.libraries.navigation.internal.agu.a_2(7714);
        new com.google.android.libraries.navigation.internal.agu.a_2(7715);
        new com.google.android.libraries.navigation.internal.agu.a_2(7713);
        new com.google.android.libraries.navigation.internal.agu.a_2(7537);
        new com.google.android.libraries.navigation.internal.agu.a_2(7539);
        new com.google.android.libraries.navigation.internal.agu.a_2(7538);
        new com.google.android.libraries.navigation.internal.agu.a_2(7540);
        new com.google.android.libraries.navigation.internal.agu.a_2(7541);
        new com.google.android.libraries.navigation.internal.agu.a_2(7542);
        new com.google.android.libraries.navigation.internal.agu.a_2(7543);
        new com.google.android.libraries.navigation.internal.agu.a_2(7647);
        new com.google.android.libraries.navigation.internal.agu.a_2(7533);
        new com.google.android.libraries.navigation.internal.agu.a_2(8339);
        new com.google.android.libraries.navigation.internal.agu.a_2(7535);
        new com.google.android.libraries.navigation.internal.agu.a_2(7534);
        new com.google.android.libraries.navigation.internal.agu.a_2(7536);
        new com.google.android.libraries.navigation.internal.agu.a_2(17299);
        new com.google.android.libraries.navigation.internal.agu.a_2(121627);
        new com.google.android.libraries.navigation.internal.agu.a_2(31325);
        new com.google.android.libraries.navigation.internal.agu.a_2(31665);
        // au, av, aw and ax are set in four consecutive statements: au, av and ax from the two-int
        // helper, and aw directly from 6987. ax's first argument, 6986, is one below aw's. The
        // construction for 10148 that follows is one above ax's second argument, 10147.
        au = FlagFactory.d(55984, 5360);
        av = FlagFactory.d(9348, 5361);
        aw = new com.google.android.libraries.navigation.internal.agu.a_2(6987);
        ax = FlagFactory.d(6986, 10147);
        // Twenty discarded constructions run between ax and ay.
        new com.google.android.libraries.navigation.internal.agu.a_2(10148);
        new com.google.android.libraries.navigation.internal.agu.a_2(7184);
        new com.google.android.libraries.navigation.internal.agu.a_2(7117);
        new com.google.android.libraries.navigation.internal.agu.a_2(7118);
        new com.google.android.libraries.navigation.internal.agu.a_2(7119);
        new com.google.android.libraries.navigation.internal.agu.a_2(32210);
        new com.google.android.libraries.navigation.internal.agu.a_2(32209);
        new com.google.android.libraries.navigation.internal.agu.a_2(32212);
        new com.google.android.libraries.navigation.internal.agu.a_2(32430);
        new com.google.android.libraries.navigation.internal.agu.a_2(33174);
        new com.google.android.libraries.navigation.internal.agu.a_2(33171);
        new com.google.android.libraries.navigation.internal.agu.a_2(33172);
        new com.google.android.libraries.navigation.internal.agu.a_2(33173);
        new com.google.android.libraries.navigation.internal.agu.a_2(32211);
        new com.google.android.libraries.navigation.internal.agu.a_2(5349);
        new com.google.android.libraries.navigation.internal.agu.a_2(34736);
        new com.google.android.libraries.navigation.internal.agu.a_2(37810);
        new com.google.android.libraries.navigation.internal.agu.a_2(37849);
        new com.google.android.libraries.navigation.internal.agu.a_2(7077);
        new com.google.android.libraries.navigation.internal.agu.a_2(7078);
        // ay is the last field assigned, so from here on every blank final holds its value. Only
        // three discarded constructions remain before class initialization ends.
        ay = androidx.appcompat.widget.a_2.g(7079, 7710, 7577);
        new com.google.android.libraries.navigation.internal.agu.a_2(4837);
        new com.google.android.libraries.navigation.internal.agu.a_2(5610);
        // Final statement of initialization. Until it completes, other threads that touch u_2
        // block on the class initialization lock. Once it returns normally, the JVM marks the
        // class initialized, and the writes to every field are visible to all threads that use the
        // class afterwards.
        new com.google.android.libraries.navigation.internal.agu.a_2(5611);
    }
}
