// Stand-in for the Navigation SDK's route texture type (not served): DirectionsMapRequestImpl holds the list of
// types to texture; no constant is named.
package com.google.android.libraries.navigation.internal.texture;

public enum TextureType {
}
