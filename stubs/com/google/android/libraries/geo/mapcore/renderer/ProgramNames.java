// Stand-in for the Navigation SDK internal class ProgramNames (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class ProgramNames {
    public ProgramNames(Object... args) {}
}
