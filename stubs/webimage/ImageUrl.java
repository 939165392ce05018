// Stand-in for the Maps web-image loader's ImageUrl (not served): an image's request URL.
package webimage;

public interface ImageUrl {
    String url();
}
