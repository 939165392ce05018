package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;

import javax.microedition.khronos.egl.EGLDisplay;

// Provides the EGL10-backed EglAdapter.
public final class EglPlatform implements RendererConfigProvider {

  /**
   * One shared EglApi; every getConfig call returns this same instance.
   */
  private static final EglAdapter egl = new EglApi();

  // Gets the underlying EGLDisplay object from the abstract dpy handle.
  public static EGLDisplay getDisplay(EglDisplayHandle dpy) {
    // Only display handles produced by EglApi pass this check before unwrapping.
    ArrayUtils.checkArgument(dpy instanceof EglDisplayHandle2);
    return ((EglDisplayHandle2) dpy).display;
  }

  @Override
  public final EglAdapter getConfig() {
    return egl;
  }
}
