// Stand-in for the Navigation SDK's camera settings message (not served): only its camera perspectives.
package com.google.android.libraries.navigation.internal.ahd;

public final class cn_2 {
    private cn_2() {
    }

    /** How the camera follows the driver. */
    public enum b_2 {
        TILTED,
        TOP_DOWN_HEADING_UP,
        TOP_DOWN_NORTH_UP
    }
}
