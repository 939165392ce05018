// Stand-in for the Navigation SDK helper class ImageLoader (not served): only the members its callers use.
package webimage;

public class ImageLoader {
    public ImageLoader(Object... args) {}
    public <T> T cancel(Object... args) { return null; }
    public <T> T load(Object... args) { return null; }
}
