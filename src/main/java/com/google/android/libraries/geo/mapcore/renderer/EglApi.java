/*
 * Adapts the javax.microedition EGL10 API to the EglAdapter interface, so renderer code handles
 * opaque handles rather than raw EGL objects. Each method unwraps its handle arguments with an
 * instanceof check and a cast (displays go through EglPlatform.getDisplay), forwards the call to
 * EGL10, and wraps any returned object in a new handle. Boolean results are EGL's success flags,
 * and getError reports the last EGL error code. Callers follow the usual EGL order: get and
 * initialize a display, choose a config, create a context and a window surface, make them current,
 * swap buffers, then destroy them and terminate the display.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

// A delegating implementation of EglAdapter that wraps the EGL10 API.
final class EglApi implements EglAdapter {
  /**
   * Obtained once per instance; every call in this class goes through this EGL10 object.
   */
  private final EGL10 egl = (EGL10) EGLContext.getEGL();

  /**
   * Shared sentinels, so each no* call returns the same instance. Pass them to makeCurrent to
   * release the current context.
   */
  private static final EglDisplayHandle2 noDisplay =
      new EglDisplayHandle2(EGL10.EGL_NO_DISPLAY);
  private static final EglContextHandle2 noContext =
      new EglContextHandle2(EGL10.EGL_NO_CONTEXT);
  private static final EglSurfaceHandle2 noSurface =
      new EglSurfaceHandle2(EGL10.EGL_NO_SURFACE);

  public EglApi() {}

  @Override
  public final int getError() {
    return egl.eglGetError();
  }

  @Override
  public final EglContextHandle noContext() {
    return noContext;
  }

  @Override
  public final EglDisplayHandle noDisplay() {
    return noDisplay;
  }

  @Override
  public final EglSurfaceHandle noSurface() {
    return noSurface;
  }

  @Override
  public final EglDisplayHandle getDisplay() {
    // Unlike the sentinels, each call wraps the display in a new handle.
    return new EglDisplayHandle2(egl.eglGetDisplay(null));
  }

  @Override
  public final EglSurfaceHandle createWindowSurface(
      EglDisplayHandle dpy, EglConfig config, Object nativeWindow, int[] attribList) {
    EGLDisplay display = EglPlatform.getDisplay(dpy);
    // Only configs produced by chooseConfig, which are EglConfigHandle wrappers, pass this check.
    ArrayUtils.checkArgument(config instanceof EglConfigHandle);
    EGLSurface eglSurface = egl.eglCreateWindowSurface(display,
        ((EglConfigHandle) config).config, nativeWindow, attribList);
    return new EglSurfaceHandle2(eglSurface);
  }

  @Override
  public final boolean destroySurface(EglDisplayHandle display, EglSurfaceHandle surface) {
    EGLDisplay eglDisplay = EglPlatform.getDisplay(display);
    // The surface must come from createWindowSurface or noSurface; other EglSurfaceHandle
    // implementations are rejected.
    ArrayUtils.checkArgument(surface instanceof EglSurfaceHandle2);
    return egl.eglDestroySurface(eglDisplay, ((EglSurfaceHandle2) surface).surface);
  }

  @Override
  public final EglContextHandle createContext(
      EglDisplayHandle dpy, EglConfig config, EglContextHandle share_context, int[] attribList) {
    EGLDisplay display = EglPlatform.getDisplay(dpy);
    ArrayUtils.checkArgument(config instanceof EglConfigHandle);
    EGLConfig eglConfig = ((EglConfigHandle) config).config;
    // For no sharing, pass noContext(), which also satisfies this check.
    ArrayUtils.checkArgument(share_context instanceof EglContextHandle2);
    EGLContext eglContext = egl.eglCreateContext(display,
        eglConfig, ((EglContextHandle2) share_context).context, attribList);
    return new EglContextHandle2(eglContext);
  }

  @Override
  public final boolean destroyContext(EglDisplayHandle display, EglContextHandle ctx) {
    EGLDisplay eglDisplay = EglPlatform.getDisplay(display);
    ArrayUtils.checkArgument(ctx instanceof EglContextHandle2);
    return egl.eglDestroyContext(eglDisplay, ((EglContextHandle2) ctx).context);
  }

  @Override
  public final boolean swapBuffers(EglDisplayHandle display, EglSurfaceHandle surface) {
    EGLDisplay eglDisplay = EglPlatform.getDisplay(display);
    ArrayUtils.checkArgument(surface instanceof EglSurfaceHandle2);
    return egl.eglSwapBuffers(eglDisplay, ((EglSurfaceHandle2) surface).surface);
  }

  @Override
  public final boolean initialize(EglDisplayHandle dpy, int[] major_minor) {
    // major_minor receives the EGL major and minor version when initialization succeeds.
    return egl.eglInitialize(EglPlatform.getDisplay(dpy), major_minor);
  }

  @Override
  public final boolean chooseConfig(
      EglDisplayHandle dpy, int[] attrib_list, EglConfig[] configs, int[] num_config) {
    // Raw results land in this array first and are wrapped afterwards, because EGL10 fills
    // EGLConfig objects, not EglConfig handles.
    EGLConfig[] eglConfigs = new EGLConfig[configs.length];
    // Only one config is requested (config_size 1), so at most the first raw slot is filled and
    // later slots stay null.
    boolean result = egl.eglChooseConfig(
        EglPlatform.getDisplay(dpy), attrib_list, eglConfigs, 1, num_config);
    // Every slot is wrapped, including slots EGL left null, so only the first num_config[0]
    // entries, capped at one, wrap a real config.
    for (int i = 0; i < configs.length; ++i) {
      configs[i] = new EglConfigHandle(eglConfigs[i]);
    }
    return result;
  }

  @Override
  public final boolean terminate(EglDisplayHandle dpy) {
    return egl.eglTerminate(EglPlatform.getDisplay(dpy));
  }

  @Override
  public final boolean makeCurrent(
      EglDisplayHandle dpy,
      EglSurfaceHandle draw,
      EglSurfaceHandle read,
      EglContextHandle ctx) {
    // Draw and read are unwrapped separately and may be the same surface handle.
    EGLDisplay display = EglPlatform.getDisplay(dpy);
    ArrayUtils.checkArgument(draw instanceof EglSurfaceHandle2);
    EGLSurface drawSurface = ((EglSurfaceHandle2) draw).surface;
    ArrayUtils.checkArgument(read instanceof EglSurfaceHandle2);
    EGLSurface readSurface = ((EglSurfaceHandle2) read).surface;
    ArrayUtils.checkArgument(ctx instanceof EglContextHandle2);
    return egl.eglMakeCurrent(
        display, drawSurface, readSurface, ((EglContextHandle2) ctx).context);
  }
}
