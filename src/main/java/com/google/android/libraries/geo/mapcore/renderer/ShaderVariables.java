package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Holds both the uniform and attribute name lists of a shader.
 */
public final class ShaderVariables {

  /**
   * Uniform names; ColorProgramSource reads mvpMatrix, textureMatrix, sampler and alpha from
   * these.
   */
  public final VariableNames uniforms = new VariableNames(2);

  public final UniformNames attributeNames = new UniformNames();

  public ShaderVariables() {}
}
