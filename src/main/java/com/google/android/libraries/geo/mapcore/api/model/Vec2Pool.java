/*
 * Keeps a per-thread stack of reusable FloatVec2 objects, and current returns the calling thread's
 * pool. obtain pops the most recently recycled vector, or allocates one when the stack is empty.
 * recycle pushes a vector back unless 40 are already held, in which case it drops the vector.
 * Recycled vectors come back holding their old values.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.collect.ListFactory;
import com.google.android.libraries.navigation.internal.registry.ClassRegistry;

import java.util.ArrayList;
import java.util.List;

public final class Vec2Pool {

  private static final ThreadLocal<Vec2Pool> POOL;
  private final int capacity;
  private final ArrayList pool;

  static {
    ClassRegistry.register("com/google/android/libraries/geo/mapcore/api/model/bf");
    POOL = new ScratchThreadLocal(1);
  }

  public Vec2Pool() {
    this.capacity = 40;
    this.pool = ListFactory.newArrayListWithCapacity(40);
  }
  public static Vec2Pool current() {
    return POOL.get();
  }

  public FloatVec2 obtain() {
    int size = this.pool.size();
    if(size == 0) {
      return new FloatVec2();
    } else {
      List items = this.pool;
      return (FloatVec2)items.remove(size - 1);
    }
  }

  public void recycle(FloatVec2 vector) {
    int size = this.pool.size();
    int limit = this.capacity;
    if(size < limit) {
      List items = this.pool;
      items.add(vector);
    }
  }
}
