/*
 * Configures Glide for the app and registers its network loaders. applyOptions reads configuration
 * through AccountDriver to choose the disk cache and the default caching strategy, sets memory and
 * bitmap pool screen counts, and may scale both caches by a percentage. When a custom disk cache
 * is chosen, it schedules initialize on a DeferredTask after startup has fully completed.
 * registerComponents puts AuthenticatedUriLoader in front of Uri loading and makes CronetUriLoader
 * the GlideUrl loader, so Uri requests may gain a bearer header before going through Cronet.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.content.Context;
import android.net.Uri;

import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.libraries.navigation.internal.component.AccountDriver;
import com.google.android.libraries.navigation.internal.config.Config;
import com.google.android.libraries.navigation.internal.config.ConfigProvider;
import com.google.android.libraries.navigation.internal.diskcache.ResourceInitializer;
import com.google.android.libraries.navigation.internal.diskcache.ResourceSpec;
import com.google.android.libraries.navigation.internal.executors.ExecutorProvider;
import com.google.android.libraries.navigation.internal.logging.Tracer;
import com.google.android.libraries.navigation.internal.settings.CacheSettings;
import com.google.android.libraries.navigation.internal.startup.StartupScheduler;
import com.google.android.libraries.navigation.internal.work.WorkConfig;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class GmmGlideModule implements com.bumptech.glide.module.GlideModule {
  /**
   * Set on the first applyOptions call; later calls reuse cacheConfigBuilder instead of reading
   * the configuration again. Guarded by this.
   */
  private boolean optionsApplied;
  /**
   * The disk cache factory chosen on the first applyOptions call; it stays null for every later
   * call when that first call found the custom disk cache off.
   */
  private DiskCache.Factory cacheConfigBuilder;
  public static final int moduleId;

  static {
    moduleId = 0;
    Tracer.register("com/google/android/libraries/geo/mapcore/internal/store/resource/GmmGlideModule");
  }

  public GmmGlideModule() {
    super();
    this.optionsApplied = false;
  }

  /**
   * Builds a ResourceInitializer from the context's WorkManager and the configured WorkConfig,
   * then blocks the calling thread until the scheduled work's future completes. If the wait is
   * interrupted or the work fails, the exception is caught and the method returns normally.
   */
  public static void initialize(final Context context) {
    WorkConfig workconfig;
    ResourceInitializer iHResourceInitializer;
    Class<WorkConfig.Factory> clazz2;
    clazz2 = WorkConfig.Factory.class;
    workconfig = AccountDriver.get(clazz2).workConfig();
    iHResourceInitializer = new ResourceInitializer(WorkManager.getInstance(context), workconfig);
    try {
      iHResourceInitializer.schedule().get();
    } catch (InterruptedException | ExecutionException ignored) {
    }
  }

  @Override
  public final void applyOptions(final Context context, final GlideBuilder builder) {
    Config iGConfigProvider;
    DiskCache.Factory builder2;
    boolean optionsApplied;
    // This configuration feeds the memory and cache settings below; the disk cache branch reads
    // the configuration again through AccountDriver.
    iGConfigProvider = AccountDriver.get(ConfigProvider.class).config();
    // The check and set of optionsApplied and the store of the factory share one lock, so
    // concurrent calls make the choice only once; the builder is configured outside the lock.
    synchronized (this) {

      optionsApplied = this.optionsApplied;
      if (optionsApplied) {
        builder2 = this.cacheConfigBuilder;
      } else {
        this.optionsApplied = true;

        if (!AccountDriver.get(ConfigProvider.class).config().settings().useCustomDiskCache) {
          builder2 = null;
        } else {
          // The registered optional ResourceSpec is mapped through ResourceSpecFactory into a
          // ResourceBuilderImpl; an absent spec yields null, which is stored and also leads to the
          // no-disk-cache branch.
          builder2 = (DiskCache.Factory) AccountDriver.get(ResourceSpec.Registration.class)
                  .resourceSpec().transform(ResourceSpecFactory.INSTANCE)
                  .orNull();
          this.cacheConfigBuilder = builder2;
        }
      }
    }
    if (builder2 != null) {
      // With a custom disk cache, requests default to strategy DATA and the factory is installed. Its
      // initialization is put off until startup has fully completed.
      RequestOptions requestOptionsBuilder = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
      builder.setDefaultRequestOptions(requestOptionsBuilder);
      builder.setDiskCache(builder2);

      StartupScheduler startupScheduler = AccountDriver.get(StartupScheduler.Factory.class).startupScheduler();
      Executor executorProvider = AccountDriver.get(ExecutorProvider.class).executor();
      StartupScheduler.Stage stage2 = StartupScheduler.Stage.ON_STARTUP_FULLY_COMPLETE;
      startupScheduler.schedule(new DeferredTask(context, 0), executorProvider, stage2);
    } else {
      // Without a custom disk cache, requests default to no disk caching and the builder's disk
      // cache is left unset.
      RequestOptions optionsBuilder = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
      builder.setDefaultRequestOptions(optionsBuilder);
    }
    // Screen counts are capped before they reach the calculator, at 2 for the memory cache and 4
    // for the bitmap pool, so 3 becomes 2 and 6 becomes 4 while 1 stays 1. A negative setting
    // skips the setter and leaves Glide's default.
    final MemorySizeCalculator.Builder memorySizeCalculator = new MemorySizeCalculator.Builder(context);
    if (iGConfigProvider.settings().memoryCacheScreens >= 0) {
      float i = Math.min(2, iGConfigProvider.settings().memoryCacheScreens);

      com.bumptech.glide.util.Preconditions.checkArgument(i >= 0.0F, "Memory cache screens must be greater than or equal to 0");
      memorySizeCalculator.setMemoryCacheScreens(i);

    }
    if (iGConfigProvider.settings().bitmapPoolScreens >= 0) {
      float i = Math.min(4, iGConfigProvider.settings().bitmapPoolScreens);

      com.bumptech.glide.util.Preconditions.checkArgument(i >= 0.0F, "Bitmap pool screens must be greater than or equal to 0");
      memorySizeCalculator.setBitmapPoolScreens(i);
    }
    // The built calculator is installed and also serves below as the base for scaled sizes, so
    // scaling starts from the capped screen counts.
    MemorySizeCalculator memorySizeCalculator3 = memorySizeCalculator.build();
    builder.setMemorySizeCalculator(memorySizeCalculator3);
    builder.setIsActiveResourceRetentionAllowed(false);

    CacheSettings cConfig2 = iGConfigProvider.cacheSettings();
    int percent = cConfig2.cacheSizePercent;

    // Both caches are shrunk to the configured percentage of their computed size.
    if (cConfig2.cacheScalingEnabled || cConfig2.cacheScalingForced) {
      // Multiplying in long before dividing by 100 keeps the percentage exact: a 10,000,000 byte
      // memory cache at 33 percent becomes 330,000,000 / 100 = 3,300,000 bytes. A percent above
      // 100 enlarges the caches, and with neither flag set Glide sizes them from the calculator.
      long l = percent;
      LruResourceCache lruCache2 = new LruResourceCache(memorySizeCalculator3.getMemoryCacheSize() * l / 100L);
      builder.setMemoryCache(lruCache2);
      LruBitmapPool lruCache4 = new LruBitmapPool(memorySizeCalculator3.getBitmapPoolSize() * l / 100L);
      builder.setBitmapPool(lruCache4);
    }
  }

  @Override
  public final void registerComponents(final Context context, final Glide glide, final Registry registry) {
    AuthenticatedUriLoader.AuthenticatedUriLoaderFactory authenticatedLoader;

    authenticatedLoader = new AuthenticatedUriLoader.AuthenticatedUriLoaderFactory();

    // The authenticated loader goes ahead of all other Uri loaders; cached loaders are dropped.
    // Prepending puts this entry ahead of every Uri-to-InputStream loader added earlier.
    registry.prepend(Uri.class, InputStream.class, authenticatedLoader);

    CronetUriLoader.CronetUriLoaderFactory cronetLoader = new CronetUriLoader.CronetUriLoaderFactory();
    // replace drops every GlideUrl to InputStream loader registered earlier and leaves
    // CronetUriLoader as the only one; AuthenticatedUriLoader requests this same pair from the
    // MultiModelLoaderFactory for its delegate.
    registry.replace(GlideUrl.class, InputStream.class, cronetLoader);
  }
}
