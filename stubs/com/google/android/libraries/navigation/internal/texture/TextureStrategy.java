// Stand-in for the Navigation SDK's strategy of applying route textures (not served): DirectionsMapRequestImpl
// holds, compares and prints it; no constant is named.
package com.google.android.libraries.navigation.internal.texture;

public enum TextureStrategy {
}
