/*
 * Declares the calls a renderer exposes for managing its renderable nodes and its own lifetime.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.scene.SceneCallback;

public interface RenderCallbacks {
  void init();
  void add(RenderableNode renderable);
  void addWithCallback(RenderableNode renderable, SceneCallback<?> callback);
  void clear();
  void release();
}
