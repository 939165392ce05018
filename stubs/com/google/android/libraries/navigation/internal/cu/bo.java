// Stand-in for the Navigation SDK internal class bo (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.cu;

/**
 * Every accessor in this stub returns a fixed null, false or 0, and the constructor keeps none of
 * its arguments. Code run against it sees no values set and no flags true.
 */
public class bo {
    public bo(Object... args) {}
    public String A() { return null; }
    public String B() { return null; }
    public String C() { return null; }
    public String D() { return null; }
    public boolean E() { return false; }
    public boolean F() { return false; }
    public boolean G() { return false; }
    public boolean H() { return false; }
    public boolean I() { return false; }
    public boolean J() { return false; }
    public byte[] K() { return null; }
    public byte[] L() { return null; }
    public int a() { return 0; }
    public int b() { return 0; }
    public com.google.android.libraries.navigation.internal.cu.bo.a_2 c() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.a_2> d() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.cy.a_2> e() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.aj_2> f() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.w_2> g() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.ak_2> h() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.db.d_2> i() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bi> j() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bj_2> k() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aez.l_2> l() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.db.f_2> m() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.df_2.d_2> n() { return null; }
    public com.google.android.libraries.geo.mapcore.api.model.j_2 o() { return null; }
    public com.google.android.libraries.geo.mapcore.api.model.q_2 p() { return null; }
    public com.google.android.libraries.geo.mapcore.api.model.q_2 q() { return null; }
    public com.google.android.libraries.navigation.internal.re.c_2 r() { return null; }
    public com.google.android.libraries.navigation.internal.aad.dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.cy.a_2>> s() { return null; }
    public com.google.android.libraries.navigation.internal.aad.dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bl_2>> t() { return null; }
    public com.google.android.libraries.navigation.internal.aeu.az u() { return null; }
    public com.google.android.libraries.navigation.internal.aew.db.a_2 v() { return null; }
    public com.google.android.libraries.navigation.internal.aew.db.c_2 w() { return null; }
    public Boolean x() { return null; }
    public String y() { return null; }
    public String z() { return null; }
    public static class a_2 {
        public a_2(Object... args) {}
    }
}
