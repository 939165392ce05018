// Stand-in for the Navigation SDK internal class c_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.vl;

/**
 * Every method here ignores its arguments and returns a fixed null, false or zero. What this code
 * reads through it says nothing of what the SDK class returns.
 */
public class c_2 {
    public c_2(Object... args) {}
    public <T> T A(Object... args) { return null; }
    public <T> T B(Object... args) { return null; }
    public <T> T C(Object... args) { return null; }
    public <T> T a(Object... args) { return null; }
    public <T> T b(Object... args) { return null; }
    public <T> T c(Object... args) { return null; }
    public <T> T d(Object... args) { return null; }
    public <T> T e(Object... args) { return null; }
    public <T> T f(Object... args) { return null; }
    public <T> T g(Object... args) { return null; }
    public <T> T h(Object... args) { return null; }
    public <T> T i(Object... args) { return null; }
    public <T> T j(Object... args) { return null; }
    public <T> T l(Object... args) { return null; }
    public <T> T m(Object... args) { return null; }
    public <T> T n(Object... args) { return null; }
    public <T> T o(Object... args) { return null; }
    public <T> T p(Object... args) { return null; }
    public <T> T q(Object... args) { return null; }
    public <T> T r(Object... args) { return null; }
    public <T> T s(Object... args) { return null; }
    public <T> T t(Object... args) { return null; }
    public <T> T u(Object... args) { return null; }
    public <T> T v(Object... args) { return null; }
    public <T> T w(Object... args) { return null; }
    public <T> T x(Object... args) { return null; }
    public <T> T y(Object... args) { return null; }
    public <T> T z(Object... args) { return null; }
    public boolean A() { return false; }
    public boolean B() { return false; }
    public boolean C() { return false; }
    public float a() { return 0; }
    public long b() { return 0; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> c() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bb_2> d() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.e> e() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> f() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.ab_2> g() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> h() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> i() { return null; }
    public com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.ar> j() { return null; }
    public com.google.android.libraries.navigation.internal.vl.c_2.a_2 k() { return null; }
    public com.google.android.libraries.navigation.internal.aad.dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aff.d_2.a_2>> l() { return null; }
    public com.google.android.libraries.navigation.internal.aew.ar m() { return null; }
    public com.google.android.libraries.navigation.internal.aew.aw.i_2.a_2 n() { return null; }
    public Long o() { return null; }
    public Long p() { return null; }
    public String q() { return null; }
    public String r() { return null; }
    public String s() { return null; }
    public String t() { return null; }
    public String u() { return null; }
    public String v() { return null; }
    public String w() { return null; }
    public String x() { return null; }
    public String y() { return null; }
    public String z() { return null; }
    public static class a_2 {
        public a_2(Object... args) {}
    }
}
