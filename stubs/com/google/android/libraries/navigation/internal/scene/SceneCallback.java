// Stand-in for the Navigation SDK internal callback a renderable is added with (not served).
package com.google.android.libraries.navigation.internal.scene;

public interface SceneCallback<T> {
}
