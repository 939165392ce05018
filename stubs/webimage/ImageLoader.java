// Stand-in for the Maps web-image loader ImageLoader (not served): its one user, BaseWebImageView, is not in the build, so its members are not filled.
package webimage;

public class ImageLoader {
    public ImageLoader(Object... args) {}
    public <T> T cancel(Object... args) { return null; }
    public <T> T load(Object... args) { return null; }
}
