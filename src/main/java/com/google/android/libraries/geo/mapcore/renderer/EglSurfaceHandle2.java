/*
 * Holds a raw EGL10 surface behind EglSurfaceHandle; EglApi creates these and casts back to read
 * the field.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import javax.microedition.khronos.egl.EGLSurface;

// EGLSurface implementation for EglApi.
final class EglSurfaceHandle2 implements EglSurfaceHandle {
  public final EGLSurface surface;

  public EglSurfaceHandle2(EGLSurface surface) {
    this.surface = surface;
  }
}
