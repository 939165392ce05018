// Stand-in for the Navigation SDK's element spec type (not served): a spec is a flag key.
package com.google.android.libraries.navigation.internal.featurekeys;

public class ElementSpecs {
    public static class ElementSpec extends com.google.android.libraries.navigation.internal.base.Flags.Flag {
        public ElementSpec(int id) {
            super(id);
        }
    }
}
