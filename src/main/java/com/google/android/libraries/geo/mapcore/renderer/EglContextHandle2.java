/*
 * Holds a raw EGL10 context behind EglContextHandle; EglApi creates these and casts back to read
 * the field.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import javax.microedition.khronos.egl.EGLContext;

// EGLContext implementation for EglApi.
final class EglContextHandle2 implements EglContextHandle {
  public final EGLContext context;

  public EglContextHandle2(EGLContext context) {
    this.context = context;
  }
}
