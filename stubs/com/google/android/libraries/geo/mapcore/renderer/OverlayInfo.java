// Stand-in for the blend state a renderable reports (Navigation SDK internal, not in the tree).
package com.google.android.libraries.geo.mapcore.renderer;

public class OverlayInfo {
}
