// Stand-in for the Navigation SDK internal class EglDisplayHandle (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public interface EglDisplayHandle {
}
