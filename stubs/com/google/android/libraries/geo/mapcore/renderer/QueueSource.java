// Stand-in for the Navigation SDK internal class QueueSource (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public interface QueueSource {
    default boolean hasQueue() { return false; }
    default boolean onTouchEvent(android.view.MotionEvent motionEvent) { return false; }
}
