// Stand-in for the Navigation SDK internal class NavApiImpl (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.guidance.impl;

public class NavApiImpl {
    public static int a;
    public NavApiImpl(Object... args) {}
}
