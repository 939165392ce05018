/*
 * Loads a web image into this ImageView, first rewriting the URL to fit the view's size and scale
 * type, then handing it to an ImageLoader. setUrl resets the per-request settings and calls
 * loadImage. loadImage only starts a request once the e0_2.g_2 check passes and onMeasure has
 * found a usable size; until then it sets pendingLoad, which onAttachedToWindow and onLayout
 * retry, and onSizeChanged reloads on any real size change. URLs are rewritten either by a
 * UrlFormat constant or by the SAFE_FIFE path, which reads quality settings from the client
 * parameters. BitmapCallback receives the loader's events: it tags the view as loading, records
 * slow loads, and logs reduced-quality loads at most once per window across all views through the
 * static lastRetryTime. When a hardware bitmap meets a software canvas, onDraw requests the image
 * again without hardware bitmaps.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.ImageView;

import app.ui.views.e0_2;

import org.joda.time.Duration;
import org.joda.time.Instant;
import org.joda.time.ReadableDuration;
import org.joda.time.field.FieldUtils;

import com.google.android.libraries.navigation.internal.aab.as;
import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.aaf.ai_2;
import com.google.android.libraries.navigation.internal.aaf.h_2;
import com.google.android.libraries.navigation.internal.aaf.n;
import com.google.android.libraries.navigation.internal.featurekeys.ag_2;
import com.google.android.libraries.navigation.internal.aft.m_2;
import com.google.android.libraries.navigation.internal.ahd.bj_2;
import com.google.android.libraries.navigation.internal.iy.o_2;
import com.google.android.libraries.navigation.internal.lx.j_2;
import com.google.android.libraries.navigation.internal.md.t_2;
import com.google.android.libraries.navigation.internal.mo.aa_2;

import quality.QualityLevels;

import webimage.BitmapTarget;
import webimage.FifeImageUrl;
import webimage.FifeUrlBuilder;
import webimage.ImageLoader;
import webimage.ImageUrl;
import webimage.LoadingOptions;
import webimage.ScaleTypeSwitch;
import webimage.SimpleImageUrl;
import webimage.UrlFormats;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseWebImageView extends ImageView {
  static {
    h_2.a("com/google/android/apps/gmm/util/webimageview/BaseWebImageView");
  }

  /**
   * Shared no-op callback; setUrl and resetState put it back, so those paths leave callback
   * non-null.
   */
  public static final NoOpImageCallback DEFAULT_CALLBACK = new NoOpImageCallback();
  /**
   * Tag key for a Boolean on this view: BitmapCallback sets it true when a load starts and false
   * when a bitmap arrives.
   */
  public static final int LOADING_TAG_KEY =
      com.google.android.libraries.navigation.internal.p.d_2.e;
  public final ImageLoader imageLoader;
  /**
   * Callback of the request in flight; loadImage creates a new one for each request, and
   * resetState drops the reference.
   */
  public BitmapCallback pendingCallback;
  /**
   * Set only on the hardware-bitmap path, so onDraw can reissue the same request with hardware
   * bitmaps turned off.
   */
  public BitmapCallback hardwareCallback;
  public String baseUrl = "";
  /**
   * Stamped in onLoadStarted and read in onBitmapLoaded to measure load latency.
   */
  public Instant lastLoadStartTime = new Instant(0);
  public boolean fadeEnabled = false;
  public Duration fadeDuration = Duration.ZERO;
  /**
   * Computed in each onMeasure; loadImage does not start a request while it is false.
   */
  public boolean hasValidSize = false;
  /**
   * True when loadImage was called before the view was ready; onAttachedToWindow and onLayout call
   * loadImage again while it stays set.
   */
  public boolean pendingLoad = false;
  public Drawable placeholder;
  public com.google.android.libraries.navigation.internal.iy.h_2 clientParameters;
  public com.google.android.libraries.navigation.internal.mm.d_2 latencyTracker;
  public com.google.android.libraries.navigation.internal.lx.k_2 loggerManager;
  public com.google.android.libraries.navigation.internal.ke.d_2 gmmSettings;
  public j_2 viewabilityLogger;

  public String currentUrl = "";
  @ViewDebug.ExportedProperty
  public ImageUrl qualifiedImage = new SimpleImageUrl("");
  /**
   * FULLY_QUALIFIED passes currentUrl through unchanged; setUrl restores this format for each new
   * URL.
   */
  public UrlFormatter urlFormat = UrlFormat.FULLY_QUALIFIED;
  public ImageCallback callback = DEFAULT_CALLBACK;
  public LoadingOptions loadingOptions = new LoadingOptions();

  public BaseWebImageView(
      Context context,
      AttributeSet attrs,
      com.google.android.libraries.navigation.internal.sl.h_2 imageLoaderSource) {
    super(context, attrs);
    this.imageLoader = imageLoaderSource;
  }

  /**
   * Rewrites only a hierarchical URL whose path ends in cbk and that carries all five of photoid,
   * output, cb_client, minw and minh; any other URL comes back unchanged. The rebuilt URL keeps
   * the scheme, authority, path and the first three values, sets minw and minh to the requested
   * size, and carries no other query parameters. For example, 2000x800 with limitToMax gives
   * minw=1024 and minh=800.
   */
  public static String buildCbkUrl(int width, int height, String baseUrl, boolean limitToMax) {
    Uri uri = Uri.parse(baseUrl);
    String path = uri.getEncodedPath();
    if (path != null
        && path.endsWith("cbk")
        && uri.isHierarchical()
        && uri.getQueryParameter("photoid") != null
        && uri.getQueryParameter("output") != null
        && uri.getQueryParameter("cb_client") != null
        && uri.getQueryParameter("minw") != null
        && uri.getQueryParameter("minh") != null) {
      int imageWidth = width;
      int imageHeight = height;
      if (limitToMax) {
        imageWidth = Math.min(imageWidth, 1024);
        imageHeight = Math.min(imageHeight, 1024);
      }
      return new Uri.Builder()
          .scheme(uri.getScheme())
          .encodedAuthority(uri.getEncodedAuthority())
          .encodedPath(uri.getEncodedPath())
          .appendQueryParameter("photoid", uri.getQueryParameter("photoid"))
          .appendQueryParameter("output", uri.getQueryParameter("output"))
          .appendQueryParameter("cb_client", uri.getQueryParameter("cb_client"))
          .appendQueryParameter("minw", Integer.toString(imageWidth))
          .appendQueryParameter("minh", Integer.toString(imageHeight))
          .build()
          .toString();
    }
    return baseUrl;
  }

  /**
   * Builds the description passed to every imageLoader.load call: the base URL, the host run
   * through as.c, and a suffix when loadingOptions has hardware bitmaps on.
   */
  public final String describeImageHost(String urlString) {
    Uri uri = Uri.parse(urlString);
    String host = as.c(uri.getHost());
    String description =
        baseUrl
            + " / ImageHost: {"
            + host
            + "}"
            + (loadingOptions.hardwareEnabled ? " hardware bitmap enabled" : "");
    return description;
  }

  /**
   * Puts every per-request setting back to its default (no fade, no placeholder, fully qualified
   * format, default callback) before loading, so nothing from an earlier URL carries over. A null
   * URL becomes an empty currentUrl, which clears the image instead of loading one.
   */
  public final void setUrl(String url) {
    resetState();
    currentUrl = url == null ? "" : url;
    qualifiedImage = new SimpleImageUrl("");
    urlFormat = UrlFormat.FULLY_QUALIFIED;
    baseUrl = url;
    callback = DEFAULT_CALLBACK;
    long fadeMillis = 0;
    fadeDuration = fadeMillis == 0L ? Duration.ZERO : new Duration(fadeMillis);
    fadeEnabled = false;
    placeholder = null;
    if (currentUrl.length() == 0) {
      super.setImageDrawable(null);
    } else {
      loadImage();
    }
  }

  /**
   * Returns the bitmap when the drawable is a BitmapDrawable, or when it is a TransitionDrawable
   * whose layer at index 1 is one; any other drawable, or none, gives null.
   */
  public final Bitmap getCurrentBitmap() {
    Drawable drawable = getDrawable();
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    if ((drawable instanceof TransitionDrawable)) {
      Drawable target = ((TransitionDrawable) drawable).getDrawable(1);
      if ((target instanceof BitmapDrawable)) {
        return ((BitmapDrawable) target).getBitmap();
      }
    }
    return null;
  }

  /**
   * Looked up through ir.b_2 on first use and then cached; loadImage, onLoadStarted and onDraw all
   * read flags from it.
   */
  public final com.google.android.libraries.navigation.internal.iy.h_2 getClientParameters() {
    if (clientParameters == null) {
      clientParameters =
          com.google.android.libraries.navigation.internal.ir.b_2.a(o_2.class).a();
    }
    return clientParameters;
  }

  /**
   * Drops the in-flight callback reference and any deferred load and restores the default
   * callback; it makes no call to imageLoader, so a request already handed over is not cancelled
   * here.
   */
  public final void resetState() {
    pendingLoad = false;
    if (pendingCallback != null) {
      pendingCallback = null;
    }
    callback = DEFAULT_CALLBACK;
  }

  /**
   * Builds the request URL from currentUrl and the current size, then starts the load. If the view
   * is not ready, it makes no request and only sets pendingLoad.
   */
  public final void loadImage() {
    if (e0_2.g_2.b(this) && hasValidSize) {
      pendingLoad = false;
      if (pendingCallback != null) {
        pendingCallback = null;
      }

      int width = BaseWebImageView.this.getWidth();
      int height = BaseWebImageView.this.getHeight();
      ImageView.ScaleType scaleType = BaseWebImageView.this.getScaleType();
      ImageUrl image;
      // SAFE_FIFE does not go through formatUrl: URLs that are not FIFE are logged and passed
      // through, while FIFE URLs get size, quality and scale options built here.
      if (urlFormat.equals(UrlFormats.SAFE_FIFE)) {
        if (gmmSettings == null) {
          gmmSettings =
              com.google.android.libraries.navigation.internal.ir.b_2
                  .a(com.google.android.libraries.navigation.internal.kf.a_2.class)
                  .a();
        }
        com.google.android.libraries.navigation.internal.iy.h_2 parameters = getClientParameters();
        String url = currentUrl;
        // A URL that fails the aft.a_2.b check is used unchanged, so no sizing is applied to it.
        if (!com.google.android.libraries.navigation.internal.aft.a_2.b(url)) {
          h_2.b
              .a(
                  n.a(
                      "com/google/android/apps/gmm/util/webimageview/SafeFifeUrlQualifier",
                      "qualifyUrl",
                      92,
                      "SafeFifeUrlQualifier.kt"))
              .a("%s is not a FIFE url, returning as is.", url);
          image = new SimpleImageUrl(url);
        } else {
          // Starts from the options FifeUrlBuilder reads for this URL, with the view's width and
          // height applied.
          m_2 options = FifeUrlBuilder.optionsFor(url).f(width, false).d(height, false);
          bj_2 qualityParameters = parameters.z();
          // A level the client parameters do not resolve falls back to BEST_QUALITY, so quality
          // becomes 1 in that case.
          bj_2.a_2 qualityLevel = bj_2.a_2.a(qualityParameters.d);
          if (qualityLevel == null) {
            qualityLevel = bj_2.a_2.BEST_QUALITY;
          }
          boolean applyQuality = qualityParameters.c;
          // 0 stands for an unknown quality level.
          int quality = 4;
          // Maps best to 1, good to 2 and lower to 3; LOW_QUALITY keeps the initial 4, and any
          // other level gives 0. The number travels with the FifeImageUrl, and onLoadStarted
          // treats 2, 3 and 4 as reduced quality.
          switch (qualityLevel) {
            case BEST_QUALITY:
              quality = 1;
              break;
            case GOOD_QUALITY:
              quality = 2;
              break;
            case LOWER_QUALITY:
              quality = 3;
              break;
            case LOW_QUALITY:
              break;
            default:
              quality = 0;
              break;
          }
          // The quality option is written only when the client flag allows it and the level is
          // known; either way the number is still stored on the FifeImageUrl.
          if (applyQuality && quality != 0) {
            options.e(QualityLevels.fifeQuality(quality), false);
          }
          // Switch-map entries 1 and 2 turn on option a, entry 3 turns on option f, and any other
          // scale type, including null mapped to -1, adds neither.
          int scaleCase;
          if (scaleType == null) {
            scaleCase = -1;
          } else {
            scaleCase = ScaleTypeSwitch.$SwitchMap$android$widget$ImageView$ScaleType[scaleType.ordinal()];
          }
          if (scaleCase != 1 && scaleCase != 2) {
            if (scaleCase == 3) {
              options.f(true, false);
            }
          } else {
            options.a(true, false);
          }
          image = new FifeImageUrl(FifeUrlBuilder.buildUrl(options, url), quality);
        }
      } else {
        // Every other format delegates to its formatUrl with the current width, height and scale
        // type.
        image = new SimpleImageUrl(urlFormat.formatUrl(currentUrl, width, height, scaleType));
      }
      qualifiedImage = image;

      // An empty formatted URL starts no request and leaves pendingCallback null.
      int length = image.url().length();
      if (length != 0) {
        // Captures the callback in effect now, so a later change to callback does not reach this
        // request.
        pendingCallback = new BitmapCallback(callback);

        // With the E().f client flag off, the loader gets loadingOptions exactly as they stand.
        if (!getClientParameters().E().f) {
            imageLoader.load(
              qualifiedImage.url(),
              pendingCallback,
              loadingOptions,
              describeImageHost(qualifiedImage.url()),
              this,
              placeholder,
              (int) fadeDuration.getMillis(),
              fadeEnabled);
        } else {
            // Turns hardware bitmaps on in loadingOptions itself; the flag stays on until onDraw
            // turns it off for a software canvas.
            loadingOptions.hardwareEnabled = true;
            hardwareCallback = pendingCallback;
            imageLoader.load(
                    qualifiedImage.url(),
                    pendingCallback,
                    loadingOptions,
                    describeImageHost(qualifiedImage.url()),
                    this,
                    placeholder,
                    (int) fadeDuration.getMillis(),
                    fadeEnabled);
        }
      }
      return;
    }
    // The view is not ready, so no request is made now.
    pendingLoad = true;
  }

  /**
   * An inner class, so each callback reads and writes the fields of the view that created it;
   * imageLoader reports a request's start and result through it.
   */
  public final class BitmapCallback extends BitmapTarget {
    public final ImageCallback callback;

    public BitmapCallback(ImageCallback callback) {
      this.callback = callback;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
      setTag(BaseWebImageView.LOADING_TAG_KEY, Boolean.valueOf(false));

      // Latency runs from the lastLoadStartTime set in onLoadStarted. A load that finishes 4 ms
      // after its start is not recorded; one that finishes after 250 ms is reported through
      // latencyTracker.a(aa_2.x).
      ReadableDuration duration = new Duration(lastLoadStartTime, new Instant());

      ReadableDuration threshold = new Duration(10L);

      if (duration.getMillis() > threshold.getMillis()) {
        // The tracker is looked up on the first slow load and then cached on the view.
        if (latencyTracker == null) {
          latencyTracker =
              com.google.android.libraries.navigation.internal.ir.b_2
                  .a(com.google.android.libraries.navigation.internal.mm.d_2.c_2.class)
                  .a();
        }

        ((com.google.android.libraries.navigation.internal.ml.as) latencyTracker.a(aa_2.x))
            .a(duration.getMillis());
      }
    }

    @Override
    public final void onLoadFailed() {}

    @Override
    public final void onLoadStarted() {
      // Marks the view as loading and stamps the start time that onBitmapLoaded measures from.
      setTag(BaseWebImageView.LOADING_TAG_KEY, Boolean.valueOf(true));
      lastLoadStartTime = new Instant();

      boolean shouldBeRetried = false;

      // A load counts as reduced quality when urlFormat is one of the three FIFE quality formats,
      // or when the SAFE_FIFE path built a FifeImageUrl with quality 2, 3 or 4. The
      // NO_EXPERIMENT_LOGGING formats fail this identity check and produce a SimpleImageUrl, so
      // they never count.
      UrlFormatter urlFormatter = urlFormat;
      if (urlFormatter != UrlFormat.FIFE_GOOD_QUALITY
          && urlFormatter != UrlFormat.FIFE_LOWER_QUALITY
          && urlFormatter != UrlFormat.FIFE_LOW_QUALITY) {
        ImageUrl image = qualifiedImage;
        if (image instanceof FifeImageUrl) {
          int quality = ((FifeImageUrl) image).quality;
          shouldBeRetried = quality == 2 || quality == 3 || quality == 4;
        }
      } else {
        shouldBeRetried = true;
      }

      if (shouldBeRetried) {
        // The reduced-quality event is logged at most once every ten minutes.
        Instant retryThreshold = lastRetryTime;
        // The interval is 10 × 60000 = 600000 ms after lastRetryTime. For example, if
        // lastRetryTime is t, a qualifying load at t + 300000 ms logs nothing, while one at t +
        // 600000 ms logs and moves lastRetryTime to now.
        ReadableDuration interval = new Duration(FieldUtils.safeMultiply(60000, 10L));
        long intervalMillis = interval.getMillis();
        if (intervalMillis != 0L) {
          long thresholdMillis = retryThreshold.getMillis();
          if (intervalMillis != 0L) {
            thresholdMillis = FieldUtils.safeAdd(thresholdMillis, FieldUtils.safeMultiply(1, intervalMillis));
          }
          if (thresholdMillis != retryThreshold.getMillis()) {
            retryThreshold = new Instant(thresholdMillis);
          }
        }

        Instant timestampNow = new Instant();

        boolean rangeCheck = timestampNow.getMillis() < retryThreshold.getMillis();
        if (!rangeCheck) {

            lastRetryTime = new Instant();
        }

        if (!rangeCheck) {
            if (loggerManager == null) {
                loggerManager =
                        com.google.android.libraries.navigation.internal.ir.b_2
                                .a(com.google.android.libraries.navigation.internal.lx.m_2.class)
                                .a();
            }
            // Sends the aas.l_2.w event through the logger manager, which is fetched on first use.
            loggerManager.a(
                    new com.google.android.libraries.navigation.internal.md.e()
                            .a(com.google.android.libraries.navigation.internal.aas.l_2.w)
                            .a());

            // The counterfactual marker is added when z().c is off; loadImage reads the same flag
            // to decide whether the quality option goes into a SAFE_FIFE URL.
            t_2.a_2 visibilityEvents = t_2.a();
            visibilityEvents.d = com.google.android.libraries.navigation.internal.agv.g_2.a;

            if (!getClientParameters().z().c) {
                visibilityEvents.a(ag_2.c_2.a_2.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            }
            // Fetched on first use and then cached, like the other services on this view.
            if (viewabilityLogger == null) {
                viewabilityLogger =
                    com.google.android.libraries.navigation.internal.ir.b_2
                        .a(com.google.android.libraries.navigation.internal.lx.i_2.class)
                        .a();
            }

            viewabilityLogger
                    .c()
                    .a(visibilityEvents.a());
        }
      }
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A load that was deferred because the view was not attached starts now.
    if (pendingLoad) {
      loadImage();
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Bitmap bitmap = getCurrentBitmap();
    // Read once, so the checks and the reload below use the same callback.
    BitmapCallback hardwareCallback = this.hardwareCallback;
    // A software canvas cannot draw a hardware bitmap, so the image is loaded again without one.
    if ((getClientParameters().E().f
        && (!canvas.isHardwareAccelerated())
        && bitmap != null
        && bitmap.getConfig() == Bitmap.Config.HARDWARE
        && hardwareCallback != null)) {
      // Cancels this view's request, turns hardware bitmaps off in loadingOptions and reissues the
      // same URL with the saved callback. super.onDraw is skipped, so nothing is drawn in this
      // frame.
      imageLoader.cancel(this);
      loadingOptions.hardwareEnabled = false;
      imageLoader.load(
          qualifiedImage.url(),
          hardwareCallback,
          loadingOptions,
          describeImageHost(qualifiedImage.url()),
          this,
          placeholder,
          (int) fadeDuration.getMillis(),
          fadeEnabled);
      h_2.b.a(ai_2.FULL);
    } else {
      super.onDraw(canvas);
    }
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Retries a deferred load once layout has given the view its size.
    if (pendingLoad) {
      loadImage();
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // A dimension counts as valid when it is unconstrained (mode 0, UNSPECIFIED) or has a positive
    // size; an EXACTLY or AT_MOST spec of size 0 keeps loadImage from starting.
    hasValidSize =
        (MeasureSpec.getMode(widthMeasureSpec) == 0
            || MeasureSpec.getSize(widthMeasureSpec) > 0)
            && (MeasureSpec.getMode(heightMeasureSpec) == 0
                || MeasureSpec.getSize(heightMeasureSpec) > 0);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only a real change reloads, which rebuilds the URL for the new width and height; the first
    // layout from 0x0 counts as a change.
    if (w != oldw || h != oldh) {
      loadImage();
    }
  }

  public final void setBitmapLoadingOptions(LoadingOptions loadingOptions) {
    // Null puts back fresh default options.
    this.loadingOptions = loadingOptions == null ? new LoadingOptions() : loadingOptions;
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    // A bitmap set directly replaces any load result, so the pending request state is dropped
    // first; setImageResource does the same.
    resetState();
    super.setImageBitmap(bitmap);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    // Null and the placeholder leave the load state alone; any other drawable replaces the load's
    // result, so resetState runs first.
    if (drawable != null && drawable != placeholder) {
      resetState();
      super.setImageDrawable(drawable);
      return;
    }
    super.setImageDrawable(drawable);
  }

  @Override
  public void setImageResource(int id) {
    resetState();
    super.setImageResource(id);
  }

  /**
   * loadImage calls this with the view's current width, height and scale type for every format
   * except SAFE_FIFE.
   */
  public interface UrlFormatter {
    String formatUrl(String url, int width, int height, ImageView.ScaleType vararg);
  }

    /**
     * Static, so all instances share one logging window; it starts at the epoch, so the first
     * qualifying load always logs.
     */
    public static Instant lastRetryTime = new Instant(0);

    /**
     * A dollar sign followed by any one character, with that character captured as group 1;
     * FIFE_REPLACEMENT uses it.
     */
    public static final Pattern FIFE_VARIABLE_PATTERN =
        Pattern.compile("\\$(.)");

    /**
     * Each constant turns a base URL, the view's size and its scale type into the URL to request.
     */
    public enum UrlFormat implements UrlFormatter {

    FIFE {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Builds fresh size options with -1 as the third argument, where the three quality formats
        // pass 1, 2 or 3.
        return FifeUrlBuilder.buildUrl(FifeUrlBuilder.optionsForSize(width, height, -1, vararg), url);
      }
    },
    FIFE_MERGE {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Starts from the options optionsFor reads from the URL itself; a() and the new size are
        // then applied on top.
        m_2 options = FifeUrlBuilder.optionsFor(url);
        options.a();
        FifeUrlBuilder.applySize(options, width, height, -1, vararg);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_GOOD_QUALITY {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // onLoadStarted treats this format and the two below it as reduced-quality loads.
        return FifeUrlBuilder.buildUrl(FifeUrlBuilder.optionsForSize(width, height, 1, vararg), url);
      }
    },
    FIFE_LOWER_QUALITY {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        return FifeUrlBuilder.buildUrl(FifeUrlBuilder.optionsForSize(width, height, 2, vararg), url);
      }
    },
    FIFE_LOW_QUALITY {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        return FifeUrlBuilder.buildUrl(FifeUrlBuilder.optionsForSize(width, height, 3, vararg), url);
      }
    },
    FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Returns the same URL as FIFE_GOOD_QUALITY; only the identity check in onLoadStarted
        // tells the two apart, so no reduced-quality event is logged. The two variants below work
        // the same way.
        return FIFE_GOOD_QUALITY.formatUrl(url, width, height, vararg);
      }
    },
    FIFE_LOWER_QUALITY_NO_EXPERIMENT_LOGGING {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        return FIFE_LOWER_QUALITY.formatUrl(url, width, height, vararg);
      }
    },
    FIFE_LOW_QUALITY_NO_EXPERIMENT_LOGGING {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        return FIFE_LOW_QUALITY.formatUrl(url, width, height, vararg);
      }
    },
    FIFE_REPLACEMENT {
      public String formatUrl(String url, int width, int height, ScaleType scaleType) {
        // Fills a URL template: each dollar-and-character pair is matched, the two characters the
        // switch recognises become the width and the height, and any other character in the switch
        // throws, which fails the whole call.
        StringBuffer stringBuffer = new StringBuffer(url.length());
        Matcher matcher = FIFE_VARIABLE_PATTERN.matcher(url);
        while (matcher.find()) {
          char var = au.a(matcher.group(1)).charAt(0);
          if (var != 36) {
            switch (var) {
              case 119:
                matcher.appendReplacement(stringBuffer, Integer.toString(width));
                continue;
              case 104:
                matcher.appendReplacement(stringBuffer, Integer.toString(height));
                continue;
              default:
                throw new RuntimeException(
                    "Unsupported replace FIFE variable in URL " + url);
            }
          }
          // Characters that bypass the switch append one literal dollar sign; the backslash is
          // needed because appendReplacement reads a bare $ as a group reference.
          matcher.appendReplacement(stringBuffer, "\\$");
        }
        // Copies the text after the last match; a URL with no placeholders comes back unchanged.
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
      }
    },
    FIFE_SMART_CROP {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Passes null for the scale type, so the view's scale type has no effect here; option e is
        // then turned on.
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, null);
        options.e(true, false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_SMART_CROP_MERGE {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Same as FIFE_SMART_CROP, but starts from the options read from the URL itself.
        m_2 options = FifeUrlBuilder.optionsFor(url);
        options.e(true, false);
        options.a();
        FifeUrlBuilder.applySize(options, width, height, -1, null);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_MONOGRAM_CIRCLE_CROP {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Ignores the scale type and sets options b, a(0), d and c; the greyscale variant adds the
        // raw bw=1 option, and the not-user-profile variant leaves out c.
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, null);
        options.b(true, false);
        options.a(0, false);
        options.d(true, false);
        options.c(true, false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_MONOGRAM_CIRCLE_CROP_GREYSCALE {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, null);
        options.b(true, false);
        options.a(0, false);
        options.d(true, false);
        options.c(true, false);
        options.a("bw=1", false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_CIRCLE_CROP_NOT_USER_PROFILE {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, null);
        options.b(true, false);
        options.a(0, false);
        options.d(true, false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_MONOGRAM {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Same as FIFE with option c also turned on.
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, vararg);
        options.c(true, false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_BLUR_80 {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, vararg);
        options.a("Soften=1,80,0", false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_BLUR_AND_LIGHTEN {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, vararg);
        options.a("Soften=1,300,0:backlight=1,0.5:BasicTint=1,50,ffffff", false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_BLUR_AND_ZOOM {
      public String formatUrl(String photoUrl, int width, int height, ScaleType vararg) {
        // Requests a quarter-size image, e.g. a 402x300 view gives 100x75 by integer division,
        // before the raw option string is added.
        m_2 options = FifeUrlBuilder.optionsForSize(width / 4, height / 4, -1, vararg);
        options.a("Soften=1,300,0:crop64=1,55555555AAAAAAAA", false);
        return FifeUrlBuilder.buildUrl(options, photoUrl);
      }
    },
    FIFE_ROUNDED_BORDER_COLOR {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, vararg);
        options.b(20, false);
        options.c(4, false);
        // Without the lookup, without a theme, or with theme.a() false, the second colour value is
        // used; the LIGHT variant always uses that value and the DARK variant the first.
        com.google.android.libraries.navigation.internal.ab.j_2 themes =
            com.google.android.libraries.navigation.internal.ir.b_2.a(
                com.google.android.libraries.navigation.internal.ab.j_2.class);
        com.google.android.libraries.navigation.internal.ab.g_2 theme =
            themes != null ? themes.x_() : null;
        if (theme != null && theme.a()) {
          options.a(6251368, false);
        } else {
          options.a(14343392, false);
        }
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_ROUNDED_BORDER_COLOR_LIGHT {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, vararg);
        options.b(20, false);
        options.c(4, false);
        options.a(14343392, false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    FIFE_ROUNDED_BORDER_COLOR_DARK {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        m_2 options = FifeUrlBuilder.optionsForSize(width, height, -1, vararg);
        options.b(20, false);
        options.c(4, false);
        options.a(6251368, false);
        return FifeUrlBuilder.buildUrl(options, url);
      }
    },
    PANORAMIO {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Picks a named size token in the photo path; the LIMIT_LARGE variant caps the token at
        // large.
        return BaseWebImageView.withSizeToken(width, height, url, false);
      }
    },
    PANORAMIO_LIMIT_LARGE {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        return BaseWebImageView.withSizeToken(width, height, url, true);
      }
    },
    ALLEYCAT {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Rewrites the minw and minh parameters of a cbk URL; the LIMIT_LARGE variant caps each at
        // 1024.
        return BaseWebImageView.buildCbkUrl(width, height, url, false);
      }
    },
    ALLEYCAT_LIMIT_LARGE {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        return BaseWebImageView.buildCbkUrl(width, height, url, true);
      }
    },
    FULLY_QUALIFIED {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        // Ignores the size and scale type, returning the URL unchanged.
        return url;
      }
    },
    PAINT_FE_SCALE1 {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        return withScale(url, width, height, 1);
      }
    },
    PAINT_FE_SCALE2 {
      public String formatUrl(String url, int width, int height, ScaleType vararg) {
        return withScale(url, width, height, 2);
      }
    };

    /**
     * Divides each side by scale, caps it at 2048 / scale and appends w, h and scale query
     * parameters. With scale 2, a 3000x600 view gives w=1024 and h=300; with scale 1 the cap is
     * 2048.
     */
    public static String withScale(String url, int width, int height, int scale) {
      int maxDimension = 2048 / scale;
      width = Math.min(maxDimension, width / scale);
      height = Math.min(maxDimension, height / scale);
      return Uri.parse(url)
          .buildUpon()
          .appendQueryParameter("w", String.valueOf(width))
          .appendQueryParameter("h", String.valueOf(height))
          .appendQueryParameter("scale", String.valueOf(scale))
          .toString();
    }
  }

  /**
   * Has no methods; BitmapCallback holds one for each request.
   */
  public interface ImageCallback {}

  /**
   * Only URLs ending in photos/<segment>/<digits>.jpg are rewritten; other URLs, and null, come
   * back as is. Both sides must fit a tier, so 80x50 gives thumbnail while 80x200 gives small.
   * Past 1024 on a side, cap keeps large; without it, 1500x900 gives 1920x1280 and 2000x900 gives
   * original.
   */
  public static String withSizeToken(int width, int height, String url, boolean cap) {
    // Picks the smallest named size that covers the requested dimensions.
    String token = "large";
    if (url != null && url.matches(".*photos/[0-9a-z_]+/\\d+\\.jpg$")) {
      if (width <= 32 && height <= 32) {
        token = "mini_square";
      } else if (width <= 60 && height <= 60) {
        token = "square";
      } else if (width <= 100 && height <= 100) {
        token = "thumbnail";
      } else if (width <= 240 && height <= 240) {
        token = "small";
      } else if (width <= 500 && height <= 500) {
        token = "medium";
      } else if (cap || (width <= 1024 && height <= 1024)) {
        token = "large";
      } else if (width <= 1920 && height <= 1280) {
        token = "1920x1280";
      } else {
        token = "original";
      }

      // Keeps everything up to photos and the file name, replacing only the middle segment, e.g.
      // photos/medium/123.jpg for a 400x300 view.
      return url.replaceFirst("(.*photos)/[0-9a-z_]+/(\\d+\\.jpg)$", "$1/" + token + "/$2");
    }

    return url;
  }

}
