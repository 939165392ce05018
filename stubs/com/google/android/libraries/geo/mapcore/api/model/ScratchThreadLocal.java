// Stand-in for the Navigation SDK internal class ScratchThreadLocal (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class ScratchThreadLocal extends java.lang.ThreadLocal {
    public ScratchThreadLocal(Object... args) {}
}
