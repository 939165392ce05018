// Stand-in for the Navigation SDK internal class GuidanceEmptyMessage (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.guidance.impl;

public class GuidanceEmptyMessage {
    public GuidanceEmptyMessage(Object... args) {}
}
