package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Names of uniform and attribute variables for the static mesh shader.
 */
public final class ShaderNames {
  /**
   * Static shader uniform names; attributeNames supplies bindings 0..2.
   */
  public final VariableNames uniformNames = new VariableNames(1);
  public final UniformNames attributeNames = new UniformNames(2);
}
