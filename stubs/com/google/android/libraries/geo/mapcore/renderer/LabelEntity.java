// Stand-in for the Navigation SDK internal class LabelEntity (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class LabelEntity {
    public static Object atlasKey;
    public LabelEntity(Object... args) {}
}
