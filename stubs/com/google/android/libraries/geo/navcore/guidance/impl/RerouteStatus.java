// Stand-in for the Navigation SDK internal class RerouteStatus (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.guidance.impl;

public class RerouteStatus {
    public RerouteStatus(Object... args) {}
}
