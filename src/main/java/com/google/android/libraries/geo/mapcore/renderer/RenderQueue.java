package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.filter.RenderFilter;

import java.util.ArrayList;

/**
 * A collection of renderable objects.
 */
public interface RenderQueue {
  void flush();

  /** Adds a renderable object to the queue. */
  void add(RenderableNode renderable);

  void setFilter(RenderFilter filter);

  void setTime(long time);

  /** Does the queue contain the given renderable. */
  boolean contains(RenderableNode renderable);

  /**
   * Returns a raw list; implementations fix the element type.
   */
  ArrayList collect(GlState state);
}
