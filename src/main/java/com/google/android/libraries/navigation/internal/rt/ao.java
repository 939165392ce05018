/*
 * Serves as a fixed layer entry for the base vector tile at (0, 0, 0) in the roadmap style. Every
 * query answers with a constant or a field set at construction, and most callbacks do nothing. Its
 * only changing state is flag b, which p() clears and s() reports. Flag c is never assigned, so
 * u() and a(scene) always return false.
 */
package com.google.android.libraries.navigation.internal.rt;

import com.google.android.libraries.geo.mapcore.api.model.at;
import com.google.android.libraries.navigation.internal.aad.ed_2;
import com.google.android.libraries.navigation.internal.aad.kt;
import com.google.android.libraries.navigation.internal.render.br;
import com.google.android.libraries.navigation.internal.render.de_2;
import com.google.android.libraries.navigation.internal.render.df_2;
import com.google.android.libraries.navigation.internal.rw.ar;
import com.google.android.libraries.navigation.internal.rw.az;
import com.google.android.libraries.navigation.internal.rw.bx;
import com.google.android.libraries.navigation.internal.rw.bz;

import java.util.Collection;

/** A fixed layer for the base vector tiles at tile coordinate (0, 0, 0). */
public final class ao implements df_2, com.google.android.libraries.navigation.internal.rv.f_2 {

  /**
   * Starts true and can only become false, through p().
   */
  private boolean b = true;
  /**
   * Never reassigned after this point, so every reader of it sees false.
   */
  private boolean c = false;

  /**
   * Shares the kt.b instance, cast through the raw type so that it fits the declared generic type.
   * n() hands out this same object.
   */
  private ed_2<
          com.google.android.libraries.navigation.internal.afw.ae_2<
              com.google.android.libraries.navigation.internal.ael.ab_2, ?>,
          Object>
      d =
          (ed_2<
                  com.google.android.libraries.navigation.internal.afw.ae_2<
                      com.google.android.libraries.navigation.internal.ael.ab_2, ?>,
                  Object>)
              (ed_2) kt.b;

  /**
   * Built once for each instance and returned unchanged by m(), so repeated calls see one
   * descriptor for the base vector tile in roadmap style.
   */
  private final com.google.android.libraries.navigation.internal.rv.e e_3 =
      com.google.android.libraries.navigation.internal.rv.e.a(
          new at("m", com.google.android.libraries.navigation.internal.aen.u_2.GMM_VECTOR_BASE),
          bz.a,
          ar.ROADMAP,
          com.google.android.libraries.navigation.internal.st.b_2.a,
          Integer.valueOf(0),
          null);
  /**
   * The one key this entry covers. b() returns this instance itself, so every caller shares the
   * same key object.
   */
  private final bx a = new bx(0, 0, 0);

  @Override
  public com.google.android.libraries.navigation.internal.rv.c_2 a(
      az request, com.google.android.libraries.navigation.internal.qe.ac_2 viewState) {
    // Answers RESTYLE for every request and view state, without reading either one.
    return com.google.android.libraries.navigation.internal.rv.c_2.RESTYLE;
  }

  @Override
  public bx b() {
    return a;
  }

  @Override
  public com.google.android.libraries.navigation.internal.rv.e m() {
    return e_3;
  }

  @Override
  public ed_2<
          com.google.android.libraries.navigation.internal.afw.ae_2<
              com.google.android.libraries.navigation.internal.ael.ab_2, ?>,
          Object>
      n() {
    return d;
  }

  @Override
  public void p() {
    // This is one-way, because nothing sets b back to true.
    this.b = false;
  }

  @Override
  public boolean s() {
    return b;
  }

  @Override
  public boolean u() {
    return c;
  }

  @Override
  public com.google.android.libraries.navigation.internal.aen.u_2 a() {
    return com.google.android.libraries.navigation.internal.aen.u_2.GMM_VECTOR_BASE;
  }

  @Override
  public boolean a(com.google.android.libraries.navigation.internal.oz.b_2 scene) {
    // Gives the same constant false as u(), whatever scene is passed.
    return c;
  }

  @Override
  public void a(long timeMs) {}

  @Override
  public void a(com.google.android.libraries.navigation.internal.qn.w_2 camera) {}

  @Override
  public void a(
      com.google.android.libraries.navigation.internal.qn.w_2 camera,
      Collection<String> selectedTileIds) {}

  @Override
  public void a(br reporter) {}

  @Override
  public void a(de_2 frustum) {}

  @Override
  public void a(Collection<String> tags) {}

  @Override
  public void a(boolean active) {}

  @Override
  public boolean a(int renderType) {
    // Reports false for every render type.
    return false;
  }

  @Override
  public void b(br reporter) {}

  @Override
  public boolean b(long timestamp) {
    // Returns false for any timestamp, because the entry keeps no time-based state.
    return false;
  }

  @Override
  public boolean d() {
    // Returns a fixed true, as r() does below.
    return true;
  }

  @Override
  public int g() {
    return -1;
  }

  @Override
  public int h() {
    // These fixed numbers do not depend on any state: -1 above, 100 here, and 0 from i() and j().
    return 100;
  }

  @Override
  public int i() {
    return 0;
  }

  @Override
  public int j() {
    return 0;
  }

  @Override
  public long k() {
    // Returns a fixed -1 regardless of any calls made before.
    return -1L;
  }

  @Override
  public void o() {}

  @Override
  public void q() {}

  @Override
  public boolean r() {
    return true;
  }

  @Override
  public boolean t() {
    return false;
  }
}
