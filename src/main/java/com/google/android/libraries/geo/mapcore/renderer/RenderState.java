package com.google.android.libraries.geo.mapcore.renderer;

import com.google.firebase.auth.internal.zzi;

/**
 * Uniform and attribute names for the animated mesh shader.
 */
public final class RenderState {
  /**
   * Animated shader uniform names; uniformNames supplies attribute bindings 0..3.
   */
  public final zzi uniforms = new zzi();
  public final VariableNames uniformNames = new VariableNames(0);
}
