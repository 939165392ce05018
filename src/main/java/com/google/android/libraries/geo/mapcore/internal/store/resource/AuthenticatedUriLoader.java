/*
 * Loads Uri models for Glide by turning each one into a GlideUrl and passing it to a delegate
 * GlideUrl loader, adding an OAuth bearer token when an account is configured. Only URIs that pass
 * isSupported, meaning an https scheme and a valid URL, are accepted; all others get no load data.
 * Tokens come from the OAuthConfig captured at construction, and the token value is read while
 * StrictMode briefly allows network access. The nested factory builds the delegate from Glide's
 * registered GlideUrl to InputStream loaders.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.net.Uri;
import android.os.StrictMode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.libraries.navigation.internal.auth.AccessToken;
import com.google.android.libraries.navigation.internal.base.StringUtils;
import com.google.android.libraries.navigation.internal.component.AccountDriver;
import com.google.android.libraries.navigation.internal.logging.Tracer;
import com.google.android.libraries.navigation.internal.oauth.OAuthConfig;
import com.google.android.libraries.navigation.internal.oauth.OAuthConfigSource;
import com.google.android.libraries.navigation.internal.url.UrlValidator;

import java.io.InputStream;

public final class AuthenticatedUriLoader implements ModelLoader {
  /**
   * Receives every request this loader accepts, whether or not an Authorization header was added.
   */
  private final ModelLoader<GlideUrl, InputStream> delegate;
  private final OAuthConfig config;

    static {
        Tracer.register("com/google/android/libraries/geo/mapcore/internal/store/resource/f");
    }

    public AuthenticatedUriLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
    super();
    // The OAuthConfig is captured once, but account presence and tokens are queried from it again
    // on each request.
    this.config = AccountDriver.get(OAuthConfigSource.class).oauthConfig();
    this.delegate = modelLoader;
  }

  /**
   * A URI with no scheme, such as a relative path, is rejected at the null check before the scheme
   * or the full string is examined.
   */
  private static boolean isSupported(final Uri uri) {
    String scheme = uri.getScheme();
    if(scheme == null ||
            !StringUtils.matches("https", scheme)
    || !UrlValidator.isValid(uri.toString())) {
      return false;
    }

    return true;
  }

  @Override
  public final ModelLoader.LoadData buildLoadData(Object model, int i10, int i11, Options options10) {
    Uri uri = (Uri) model;
    if (!isSupported(uri)) {
      // A null LoadData tells Glide this loader produces nothing for the model.
      return null;
    }

    boolean v6 = this.config.account().isPresent();

    String data;

    // Without an account no token is requested, and the URI goes to the delegate as a plain
    // GlideUrl.
    if (!v6) {

      ModelLoader<GlideUrl, InputStream> loader = this.delegate;

      String uriStr3 = uri.toString();
      GlideUrl urlInfo4 = new GlideUrl(uriStr3);
      return loader.buildLoadData(urlInfo4, i10, i11, options10);
    }

    AccessToken obj = null;

    String scope = null;
    // An IllegalStateException from the token lookup leaves obj null, so the request continues
    // without an Authorization header instead of failing.
    try {
      scope = "oauth2:https://www.googleapis.com/auth/photos.image.readonly";
      AccessToken accessToken = this.config.token(scope);
      obj = accessToken;
    } catch(IllegalStateException iae) {
    }

    data = uri.toString();
    GlideUrl glideUrl;

    // Network access is allowed only while the token value is read.
    StrictMode.ThreadPolicy networkPolicy = StrictMode.getThreadPolicy();
     StrictMode.ThreadPolicy networkPolicy2 = new StrictMode.ThreadPolicy.Builder(networkPolicy).permitNetwork().build();
    StrictMode.setThreadPolicy(networkPolicy2);

    // value() is read inside the relaxed policy, and the finally block restores the caller's
    // original policy even if value() throws.
    Object token = null;
    try {
      if(obj != null) {
        token = obj.value();
      }
    } finally {
      StrictMode.setThreadPolicy(networkPolicy);
    }

    // A null token value also falls back to a plain GlideUrl; for a token abc, the header sent is
    // Authorization: Bearer abc.
    if (token != null) {
      LazyHeaders.Builder lazyBuilder2;
      String authString = String.format("Bearer %s", token);
      lazyBuilder2 = new LazyHeaders.Builder();
      glideUrl = new GlideUrl(data, lazyBuilder2.addHeader("Authorization", authString).build());
    } else {
      glideUrl = new GlideUrl(data);
    }

    return this.delegate.buildLoadData(glideUrl, i10, i11, options10);
  }

  @Override
  public final boolean handles(final Object object) {
    // Glide consults handles before buildLoadData, so both apply the same acceptance check.
    return AuthenticatedUriLoader.isSupported((Uri)object);
  }

  public static final class AuthenticatedUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    public final ModelLoader<Uri, InputStream> build(final MultiModelLoaderFactory requests) {
      return new AuthenticatedUriLoader(requests.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public final void teardown() {
      return;
    }
  }
}
