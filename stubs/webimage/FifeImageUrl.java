// Stand-in for the Maps web-image loader's FifeImageUrl (not served): a FIFE URL with the quality level it was
// built for (0 unknown, 1 best to 4 low).
package webimage;

public class FifeImageUrl extends SimpleImageUrl {
    public final int quality;

    public FifeImageUrl(String url, int quality) {
        super(url);
        this.quality = quality;
    }
}
