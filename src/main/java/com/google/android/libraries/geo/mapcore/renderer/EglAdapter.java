/*
 * Wraps EGL operations behind an interface that works in handle types. The signatures chain:
 * getDisplay feeds initialize and chooseConfig, whose EglConfig entries feed createContext and
 * createWindowSurface, whose handles feed makeCurrent and swapBuffers.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Indirection over EGL calls. Every display-bound operation takes the display handle explicitly;
 * only getDisplay, getError and the no-display/context/surface sentinels do not.
 */
public interface EglAdapter {

  /**
   * shareContext takes noContext() when no context is to be shared.
   */
  EglContextHandle createContext(EglDisplayHandle eglDisplayHandle, EglConfig eglConfig,
      EglContextHandle shareContext, int[] attribList);

  EglSurfaceHandle createWindowSurface(
      EglDisplayHandle eglDisplayHandle, EglConfig eglConfig, Object nativeWindow, int[] attribList);

  boolean terminate(EglDisplayHandle eglDisplayHandle);

  boolean destroyContext(EglDisplayHandle eglDisplayHandle, EglContextHandle eglContextHandle);

  boolean destroySurface(EglDisplayHandle eglDisplayHandle, EglSurfaceHandle eglSurfaceHandle);

  int getError();

  EglContextHandle noContext();

  EglSurfaceHandle noSurface();

  EglDisplayHandle noDisplay();

  EglDisplayHandle getDisplay();

  boolean initialize(EglDisplayHandle eglDisplayHandle, int[] version);

  /**
   * configs and numConfigs are caller-allocated arrays that receive the results.
   */
  boolean chooseConfig(
      EglDisplayHandle eglDisplayHandle, int[] attribList, EglConfig[] configs, int[] numConfigs);

  boolean makeCurrent(EglDisplayHandle eglDisplayHandle, EglSurfaceHandle drawSurface,
      EglSurfaceHandle readSurface, EglContextHandle eglContextHandle);

  boolean swapBuffers(EglDisplayHandle eglDisplayHandle, EglSurfaceHandle eglSurfaceHandle);
}
