// Stand-in for the Navigation SDK internal class SceneObject (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.scene;

public interface SceneObject {
}
