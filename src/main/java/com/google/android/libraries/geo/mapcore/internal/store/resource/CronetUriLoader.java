/*
 * Loads GlideUrl models through the Cronet integration loader unless the CronetConfig read at
 * construction reports itself disabled, in which case it offers no load data. handles accepts
 * every model, so the disabled check in buildLoadData is the only gate. Construction also creates
 * a ResourceComponent through its factory feature before building the Cronet loader.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.libraries.navigation.internal.component.AccountDriver;
import com.google.android.libraries.navigation.internal.cronet.CronetConfig;
import com.google.android.libraries.navigation.internal.logging.Tracer;

import java.io.InputStream;

public final class CronetUriLoader implements ModelLoader {
  private final CronetConfig authConfig;
  private final com.bumptech.glide.integration.cronet.a_2 cronetLoader;

    static {
        Tracer.register("com/google/android/libraries/geo/mapcore/internal/store/resource/j");
    }

  public CronetUriLoader(MultiModelLoaderFactory factories) {
    super();
    this.authConfig = AccountDriver.get(CronetConfig.Key.class).cronetConfig();
    // The created ResourceComponent is not kept; only the creation step itself runs here.
    AccountDriver.get(ResourceComponent.ResourceComponentFactory.class).create();
    // The Cronet delegate is built through its nested factory, with null passed to that factory's
    // constructor, against the same MultiModelLoaderFactory this loader received.
    this.cronetLoader = (com.bumptech.glide.integration.cronet.a_2) (new com.bumptech.glide.integration.cronet.a_2.b_2(null)).build(factories);
  }

  @Override
  public final ModelLoader.LoadData buildLoadData(Object model, int i, int i2, Options options) {
      GlideUrl glideUrl = (GlideUrl) model;
      // isDisabled is checked on every request, and a null return means this loader yields nothing
      // for the URL.
      if (this.authConfig.isDisabled()) {
      return null;
    }

    return this.cronetLoader.buildLoadData(glideUrl, i, i2, options);
  }

  @Override
  public final  boolean handles(final Object object) {
    return true;
  }

  public static final class CronetUriLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

    @Override
    public final ModelLoader<GlideUrl, InputStream> build(final MultiModelLoaderFactory requests) {
      return new CronetUriLoader(requests);
    }

    @Override
    public final void teardown() {
    }
  }
}
