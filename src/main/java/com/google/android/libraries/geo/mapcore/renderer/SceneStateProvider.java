/*
 * Presents a SceneRenderer as a RenderableKind: it forwards the renderer's RenderPass and reports
 * a width and height of 0, so width- or height-based ordering ties every scene.
 */
package com.google.android.libraries.geo.mapcore.renderer;

final class SceneStateProvider implements RenderableKind {

  private final SceneRenderer scene;

  public SceneStateProvider(SceneRenderer scene) {
    this.scene = scene;
  }

  @Override
  public final RenderPass getEglContext() {
    return SceneRenderer.getEglContextOf(scene);
  }

  @Override
  public final int getWidth() {
    return 0;
  }

  @Override
  public final int getHeight() {
    return 0;
  }
}
