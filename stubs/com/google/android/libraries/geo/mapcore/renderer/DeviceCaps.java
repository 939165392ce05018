// Stand-in for the Navigation SDK internal class DeviceCaps (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class DeviceCaps {
    public DeviceCaps(Object... args) {}
    public boolean supportsNpot(Object... args) { return false; }
    public static <T> T instance(Object... args) { return null; }
}
