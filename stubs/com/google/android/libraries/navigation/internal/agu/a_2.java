// Stand-in for the Navigation SDK's visual-element id (not served): holds the id it is made with.
package com.google.android.libraries.navigation.internal.agu;

public class a_2 extends com.google.android.libraries.navigation.internal.featurekeys.ElementSpecs.ElementSpec {
    public a_2(int id) {
        super(id);
    }
}
