// Stand-in for the Maps web-image loader's SimpleImageUrl (not served): a URL used as given.
package webimage;

public class SimpleImageUrl implements ImageUrl {
    private final String url;

    public SimpleImageUrl(String url) {
        this.url = url;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
