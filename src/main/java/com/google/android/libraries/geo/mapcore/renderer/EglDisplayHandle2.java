/*
 * Holds a raw EGL10 display behind EglDisplayHandle; EglPlatform.getDisplay casts back to read the
 * field.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import javax.microedition.khronos.egl.EGLDisplay;

// EGLDisplay implementation for EglApi.
final class EglDisplayHandle2 implements EglDisplayHandle {
  public final EGLDisplay display;

  public EglDisplayHandle2(EGLDisplay display) {
    this.display = display;
  }
}
