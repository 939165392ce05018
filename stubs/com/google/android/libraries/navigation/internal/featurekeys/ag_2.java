// Stand-in for the Navigation SDK's feature-key types featurekeys.ag_2 (not served): c_2.a_2 are the visibility
// flags of a logged event.
package com.google.android.libraries.navigation.internal.featurekeys;

public final class ag_2 {
    private ag_2() {}

    public static final class c_2 {
        private c_2() {}

        public enum a_2 {
            VISIBILITY_REPRESSED_COUNTERFACTUAL
        }
    }
}
