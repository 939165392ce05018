// Stand-in for the Navigation SDK internal class EglConfig (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public interface EglConfig {
}
