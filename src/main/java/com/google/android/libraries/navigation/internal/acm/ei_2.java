/*
 * Declares, without implementing, a component that supplies a View, accepts float, int, String and
 * boolean values, registers several kinds of listener objects, and hands out sub-objects of types
 * such as d_2, ak_2 and fp. It also has a run of no-argument void methods l through w and boolean
 * queries x, y, z and A.
 */
package com.google.android.libraries.navigation.internal.acm;

import android.view.View;

import com.google.android.libraries.navigation.internal.rw.u_2;

import java.util.Set;

import maps.model.p_2;

public interface ei_2 {
    boolean A();

    View a();

    void a(float value);

    void a(int value);

    void a(cb listener);

    void a(com.google.android.libraries.navigation.internal.ol.av listener);

    void a(com.google.android.libraries.navigation.internal.ol.az listener);

    void a(com.google.android.libraries.navigation.internal.ol.bn_2 listener);

    void a(com.google.android.libraries.navigation.internal.ol.bt listener);

    void a(u_2 listener);

    void a(String value);

    void a(String value, Set<com.google.android.libraries.navigation.internal.ol.af_2> values);

    void a(p_2 value);

    void a(boolean enabled);

    com.google.android.libraries.navigation.internal.qi.b_2 b();

    void b(float value);

    void b(String value);

    void b(boolean enabled);

    d_2 c();

    void c(boolean enabled);

    ak_2 d();

    void d(boolean enabled);

    bf_2 e();

    void e(boolean enabled);

    by f();

    /**
     * Unlike the void boolean setters a through e, f, g and h return a boolean to the caller.
     */
    boolean f(boolean enabled);

    di_2 g();

    boolean g(boolean enabled);

    fb.a_2 h();

    boolean h(boolean enabled);

    fp i();

    fw j();

    gs k();

    void l();

    void m();

    void n();

    void o();

    void p();

    void q();

    void r();

    void s();

    void t();

    void u();

    void v();

    void w();

    boolean x();

    boolean y();

    boolean z();
}
