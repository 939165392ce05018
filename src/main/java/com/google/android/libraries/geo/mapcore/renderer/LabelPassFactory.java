/*
 * Guava Function that casts its argument to RenderableKind and builds a new LabelPass for it.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.common.base.Function;

/** Factory for {@link LabelPass}. */
public final class LabelPassFactory implements Function {

  public static final LabelPassFactory INSTANCE = new LabelPassFactory();

  @Override
  public Object apply(Object t) {
    return LabelPass.create((RenderableKind) t);
  }
}
