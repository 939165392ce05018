// Stand-in for the Navigation SDK internal class TouchEventHandler (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public interface TouchEventHandler {
    default boolean hasQueue() { return false; }
    default boolean onTouchEvent(android.view.MotionEvent motionEvent) { return false; }
}
