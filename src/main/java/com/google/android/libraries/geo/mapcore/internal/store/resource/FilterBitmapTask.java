/*
 * Renders a tile by passing the given bitmaps and tile rectangle to the BitmapFilter that the
 * owning ResourceManager may provide, using FilterOptions built from parameters stored in the
 * task. The sink, tile size, quality, plugin and UI flag go to ResourceManager.Task, and the
 * remaining values stay here for render.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.collect.RenderOptions;
import com.google.android.libraries.navigation.internal.filter.BitmapFilter;
import com.google.android.libraries.navigation.internal.filter.FilterOptions;
import com.google.android.libraries.navigation.internal.plugin.Plugin;
import com.google.android.libraries.navigation.internal.sink.BitmapSink;

final class FilterBitmapTask extends ResourceManager.Task {
  private final int quality;
  private final int tileSize;
  private final int padding;
  private final int margin;
  private final ResourceManager owner;
  private final RenderOptions options;
  private final String tag;
  private final float scale;

  public FilterBitmapTask(
          final ResourceManager owner,
          final BitmapSink sink,
          final int tileSize,
          final int quality,
          final Plugin rendererFactory,
          final Boolean isUi,
          final RenderOptions options,
          final String tag,
          final float scale,
          final int bufferSize,
          final int configId) {

    super(sink, tileSize, quality, rendererFactory, isUi);

    this.owner = owner;
    this.options = options;
    this.tag = tag;
    this.scale = scale;
    // The quality and tileSize fields hold the bufferSize and configId arguments, not the values
    // given to the superclass, and they are passed to FilterOptions in that order.
    this.quality = bufferSize;
    this.tileSize = configId;
    // Padding and margin are always zero for this task.
    this.padding = 0;
    this.margin = 0;
  }

  @Override
  public final Bitmap render(final Bitmap[] bitmaps, final Rect tileRect) {
    FilterOptions filterOptions;

    // The get() call on bitmapFilter(owner) returns an Optional; when it is empty, render returns
    // null and no bitmap is produced for the tile.
    Optional filterProvider = (Optional) ResourceManager.bitmapFilter(this.owner).get();

    if (!filterProvider.isPresent()) {
      return null;
    }

    filterOptions =
            FilterOptions.create(
                    this.options,
                    this.tag,
                    this.scale,
                    this.quality,
                    this.tileSize,
                    this.padding,
                    this.margin
            );

    // The filter is looked up again through the owner, and its Optional is unwrapped to run the
    // filter.
    final BitmapFilter bitmapFilter = (BitmapFilter) ((Optional) ResourceManager.bitmapFilter(this.owner).get()).get();
    return bitmapFilter.filter(filterOptions, bitmaps, tileRect);
  }
}
