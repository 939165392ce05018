// Stand-in for the Navigation SDK internal class AppState (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.renderer;

public class AppState {
    public AppState(Object... args) {}
    public <T> T isReady(Object... args) { return null; }
    public <T> T loadBitmap(Object... args) { return null; }
    public <T> T release(Object... args) { return null; }
}
