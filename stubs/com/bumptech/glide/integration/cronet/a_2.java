// Stand-in for Glide's Cronet integration loader (ChromiumUrlLoader, obfuscated a_2; the artifact
// com.github.bumptech.glide:cronet-integration is not served): loads a GlideUrl's stream. Without Cronet it
// loads through Glide's own HTTP loader (HttpGlideUrlLoader). b_2 is its factory.
package com.bumptech.glide.integration.cronet;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.InputStream;

public final class a_2 implements ModelLoader<GlideUrl, InputStream> {
  private final HttpGlideUrlLoader httpLoader = new HttpGlideUrlLoader();

  @Override
  public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
    return httpLoader.buildLoadData(model, width, height, options);
  }

  @Override
  public boolean handles(GlideUrl model) {
    return true;
  }

  public static final class b_2 implements ModelLoaderFactory<GlideUrl, InputStream> {
    /** The Cronet request factory to use, if any (none without Cronet). */
    public b_2(Object requestFactory) {
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new a_2();
    }

    @Override
    public void teardown() {
    }
  }
}
