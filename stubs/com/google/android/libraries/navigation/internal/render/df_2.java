// Stand-in for the Navigation SDK's tile layer interface df_2 (not served): the calls the renderer makes on a
// layer of tiles (its tile type, coordinate and spec, its per-frame updates, its state flags). rt.ao also
// implements rv.f_2; nothing shows which of these calls that one declares, so df_2 declares them all.
package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.navigation.internal.aad.ed_2;
import com.google.android.libraries.navigation.internal.rw.az;
import com.google.android.libraries.navigation.internal.rw.bx;

import java.util.Collection;

public interface df_2 {
    com.google.android.libraries.navigation.internal.rv.c_2 a(
            az request, com.google.android.libraries.navigation.internal.qe.ac_2 viewState);

    bx b();

    com.google.android.libraries.navigation.internal.rv.e m();

    ed_2<com.google.android.libraries.navigation.internal.afw.ae_2<
            com.google.android.libraries.navigation.internal.ael.ab_2, ?>, Object> n();

    void p();

    boolean s();

    boolean u();

    com.google.android.libraries.navigation.internal.aen.u_2 a();

    boolean a(com.google.android.libraries.navigation.internal.oz.b_2 scene);

    void a(long timeMs);

    void a(com.google.android.libraries.navigation.internal.qn.w_2 camera);

    void a(com.google.android.libraries.navigation.internal.qn.w_2 camera, Collection<String> selectedTileIds);

    void a(br reporter);

    void a(de_2 frustum);

    void a(Collection<String> tags);

    void a(boolean active);

    boolean a(int renderType);

    void b(br reporter);

    boolean b(long timestamp);

    boolean d();

    int g();

    int h();

    int i();

    int j();

    long k();

    void o();

    void q();

    boolean r();

    boolean t();
}
