// Stand-in for the Navigation SDK internal class n (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public class n {
    public static com.google.android.libraries.geo.navcore.guidance.impl.n NEW_ROUTE_REQUESTED;
    public static com.google.android.libraries.geo.navcore.guidance.impl.n OFF_ROUTE;
    public static com.google.android.libraries.geo.navcore.guidance.impl.n REQUERY_FAILED;
    public static com.google.android.libraries.navigation.internal.te.n UNKNOWN;
    public n(Object... args) {}
}
