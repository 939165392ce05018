package com.google.android.libraries.geo.mapcore.renderer;

/** The full set of uniforms and program names that comprise a config. */
public final class ShaderNameSet {

  /**
   * This uses the no-argument UniformNames constructor rather than the versioned one, and program
   * names are fixed at version 1.
   */
  public final UniformNames uniforms = new UniformNames();

  public final ProgramNames programNames = new ProgramNames(1);
}
