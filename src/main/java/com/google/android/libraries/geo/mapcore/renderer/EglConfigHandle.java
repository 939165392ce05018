/*
 * Wraps a raw EGL10 config so EglApi can pass it around as an EglConfig and unwrap it later.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import javax.microedition.khronos.egl.EGLConfig;

// EGLConfig implementation for EglApi.
final class EglConfigHandle implements EglConfig {
  public final EGLConfig config;

  public EglConfigHandle(EGLConfig config) {
    this.config = config;
  }
}
