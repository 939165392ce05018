// Stand-in for the Navigation SDK internal class FrustumPlane (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.render;

public class FrustumPlane {
    public FrustumPlane(Object... args) {}
}
