/*
 * Checks how each UrlFormat rewrites an image URL for a view of a given width, height and scale
 * type, including a template whose placeholder tokens are replaced and whose unknown tokens fail.
 */
package com.google.android.apps.gmm.util.webimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.ImageView.ScaleType;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintBaseWebImageViewTest {
  @Test
  public void urlFormatsSizeTheRequestForTheView() {
    // Blur-and-zoom asks for a quarter of the view's size, in place of the options the URL had.
    assertEquals(
        "https://lh3.googleusercontent.com/p/abc=w100-h75-Soften=1,300,0:crop64=1,55555555AAAAAAAA",
        UrlFormat.FIFE_BLUR_AND_ZOOM.formatUrl(
            "https://lh3.googleusercontent.com/p/abc=s50", 400, 300, ScaleType.FIT_CENTER));
    // A centre-cropped FIFE image is cropped to the view's size.
    assertEquals(
        "https://lh3.googleusercontent.com/p/abc=w400-h300-c",
        UrlFormat.FIFE.formatUrl("https://lh3.googleusercontent.com/p/abc", 400, 300, ScaleType.CENTER_CROP));
    // In the replacement format $w becomes the width 400, $h the height 300 and $$ a literal $.
    assertEquals(
        "https://example.test/img400x300$",
        UrlFormat.FIFE_REPLACEMENT.formatUrl("https://example.test/img$wx$h$$", 400, 300, null));
    // $q is not a known token, so formatting fails with a RuntimeException.
    assertThrows(RuntimeException.class,
        () -> UrlFormat.FIFE_REPLACEMENT.formatUrl("https://example.test/img$q", 400, 300, null));
    // For a 300 by 200 view the ab_1 path segment is replaced by medium.
    assertEquals(
        "https://example.test/photos/medium/123.jpg",
        UrlFormat.PANORAMIO.formatUrl("https://example.test/photos/ab_1/123.jpg", 300, 200, null));
  }
}
