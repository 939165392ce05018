// Stand-in for the Maps web-image FIFE URL builder (not served). A FIFE URL carries its image options after the
// last "=" of its path, joined by "-" (".../photo=w200-h100-c"). optionsFor reads them, optionsForSize/applySize
// set a size, a quality (index 0 best .. 3 low, -1 none) and the crop the scale type needs, buildUrl writes
// the options into the URL in place of the ones it had.
package webimage;

import android.widget.ImageView;
import com.google.android.libraries.navigation.internal.aft.m_2;
import quality.QualityLevels;

public final class FifeUrlBuilder {
    private FifeUrlBuilder() {}

    public static m_2 optionsFor(String url) {
        m_2 options = new m_2();
        String path = pathOf(url);
        int equals = path.lastIndexOf('=');
        if (equals >= 0 && equals > path.lastIndexOf('/')) {
            options.parse(path.substring(equals + 1));
        }
        return options;
    }

    public static m_2 optionsForSize(int width, int height, int qualityIndex, ImageView.ScaleType scaleType) {
        m_2 options = new m_2();
        applySize(options, width, height, qualityIndex, scaleType);
        return options;
    }

    public static void applySize(m_2 options, int width, int height, int qualityIndex, ImageView.ScaleType scaleType) {
        options.f(width, false).d(height, false);
        if (qualityIndex >= 0) {
            options.e(QualityLevels.fifeQuality(qualityIndex + 1), false);
        }
        int scaleCase = scaleType == null ? -1 : ScaleTypeSwitch.$SwitchMap$android$widget$ImageView$ScaleType[scaleType.ordinal()];
        if (scaleCase == 1 || scaleCase == 2) {
            options.a(true, false);
        } else if (scaleCase == 3) {
            options.f(true, false);
        }
    }

    public static String buildUrl(m_2 options, String url) {
        String path = pathOf(url);
        String rest = url.substring(path.length());
        int equals = path.lastIndexOf('=');
        if (equals >= 0 && equals > path.lastIndexOf('/')) {
            path = path.substring(0, equals);
        }
        String encoded = options.toString();
        return (encoded.isEmpty() ? path : path + "=" + encoded) + rest;
    }

    /** The URL up to its query or fragment. */
    private static String pathOf(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }
}
