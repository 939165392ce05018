package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;
import com.google.android.libraries.navigation.internal.config.GlViewConfig;
import com.google.android.libraries.navigation.internal.trace.Trace;
import com.google.android.libraries.navigation.internal.trace.TraceSection;

/**
 * Helper class for choosing and creating the right type of GL View.
 */
public final class GLViewFactory {
  /**
   * @param preferTexture The caller provides this attribute to indicate that it would prefer
   *                      to use a {@link GLTextureView} over a {@link GLSurfaceView}.
   *                      Hardware accelerated applications get a {@link GLTextureView} as well.
   *                      A {@link GLSurfaceView} is always used when
   *                      {@link GlViewConfig#forceSurfaceView} is set.
   */
  public static GLView createGLView(Context context, GLViewRenderer renderer,
      boolean preferTexture, String surfaceName) {
    // Assigned on both branches inside the try, so it is always set when the trace section closes.
    GLView rtn;
    try (TraceSection p = Trace.beginSection("GLViewFactory.createGLView")) {
      boolean createdGlTextureView = false;
      // A hardware-accelerated app gets a texture view even when preferTexture is false.
      if (preferTexture || (context.getApplicationInfo().flags
          & android.content.pm.ApplicationInfo.FLAG_HARDWARE_ACCELERATED) != 0) {
        // forceSurfaceView overrides both reasons for choosing a texture view.
        createdGlTextureView = !GlViewConfig.forceSurfaceView;
      }
      if (!createdGlTextureView) {
        GLSurfaceView gsv = new GLSurfaceView(context, renderer, surfaceName);
        gsv.setZOrderOnTop(false);
        rtn = gsv;
      } else {
        GLTextureView gSwapFix = new GLTextureView(context, renderer, surfaceName);
        rtn = gSwapFix;
      }
      // Both view types are made transparent.
      rtn.setTransparent(true);
    }
    return rtn;
  }
}
