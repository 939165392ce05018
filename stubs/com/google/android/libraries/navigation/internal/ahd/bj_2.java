// Stand-in for the Navigation SDK's image-quality parameters ahd.bj_2 (a protobuf-lite message, not served):
// c says whether the quality option is applied to FIFE image URLs, d is the stored level's number (a_2).
package com.google.android.libraries.navigation.internal.ahd;

public class bj_2 {
    public boolean c;
    public int d = a_2.BEST_QUALITY.number;

    public enum a_2 {
        BEST_QUALITY(1),
        GOOD_QUALITY(2),
        LOWER_QUALITY(3),
        LOW_QUALITY(4);

        public final int number;

        a_2(int number) {
            this.number = number;
        }

        /** The level with this number, or null for a number no level has. */
        public static a_2 a(int number) {
            for (a_2 level : values()) {
                if (level.number == number) {
                    return level;
                }
            }
            return null;
        }
    }
}
