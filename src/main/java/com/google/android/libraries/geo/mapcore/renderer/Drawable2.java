/*
 * Scene object that the mesh renderer draws, supplying a 4x4 transform, its mesh data and an
 * update hook.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.scene.SceneObject;

/** Interface for a GL drawable object. */
public interface Drawable2 extends SceneObject {
  float[] getTransform();
  com.google.android.libraries.navigation.internal.mesh.Mesh getMeshData();
  void update();
}
