// Stand-in for the Navigation SDK's flag type (not served): a flag is a visual-element key.
package com.google.android.libraries.navigation.internal.base;

public class Flags {
    public static class Flag extends com.google.android.libraries.navigation.internal.featurekeys.ak_2.a_2 {
        public Flag(int id) {
            super(id);
        }
    }
}
