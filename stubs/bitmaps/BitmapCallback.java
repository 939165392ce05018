// Stand-in for the Navigation SDK helper class BitmapCallback (not served): only the members its callers use.
package bitmaps;

public class BitmapCallback {
    public BitmapCallback(Object... args) {}
    public <T> T onBitmap(Object... args) { return null; }
}
