/*
 * Holds an ArrayQueue that takeQueue hands over once, clearing the field so hasQueue then returns
 * false and later takes return null. onTouchEvent forwards only when the held object is a
 * GLTextureView and otherwise returns false.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.view.MotionEvent;

import kotlinx.coroutines.internal.ArrayQueue;

public final class TouchEventQueueHolder implements QueueSource, TouchEventHandler {

  private Object queue;

  public TouchEventQueueHolder(ArrayQueue queue) {
    this.queue = queue;
  }

  public final ArrayQueue takeQueue() {
    ArrayQueue queue = (ArrayQueue) this.queue;
    this.queue = null;
    return queue;
  }

  @Override
  public final boolean hasQueue() {
    return ((ArrayQueue) this.queue) != null;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    return this.queue instanceof GLTextureView && GLTextureView.<Boolean>handleTouchEvent((GLTextureView) this.queue, motionEvent);
  }
}
