// Stand-in for the Navigation SDK's tile layer update answer c_2 (not served): what a layer asks for on a
// request; RESTYLE is the one a caller names.
package com.google.android.libraries.navigation.internal.rv;

public enum c_2 {
    RESTYLE
}
