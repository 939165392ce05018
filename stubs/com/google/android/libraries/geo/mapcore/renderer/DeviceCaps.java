// Stand-in for the Navigation SDK internal class DeviceCaps (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class DeviceCaps {
    public static int attribCount;
    public DeviceCaps(Object... args) {}
    public boolean supportsNpot(Object... args) { return false; }
    public static com.google.android.libraries.geo.mapcore.renderer.DeviceCaps instance(Object... args) { return null; }
}
