// Stand-in for the Navigation SDK internal class FailureStatus (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.guidance.impl;

public class FailureStatus {
    public FailureStatus(Object... args) {}
}
