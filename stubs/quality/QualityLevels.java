// Stand-in for the Maps web-image quality levels (not served): fifeQuality(level) is the FIFE JPEG-quality option of
// a level (1 best, 2 good, 3 lower, 4 low); the percentages are the stand-in's own values.
package quality;

public final class QualityLevels {
    private static final int[] JPEG_QUALITY = {90, 80, 70, 60};

    private QualityLevels() {}

    public static String fifeQuality(int level) {
        return "l" + JPEG_QUALITY[level - 1];
    }
}
