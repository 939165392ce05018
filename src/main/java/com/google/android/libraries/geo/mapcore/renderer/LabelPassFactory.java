package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.util.Mapper;

/** Factory for {@link LabelPass}. */
public final class LabelPassFactory implements Mapper {

  public static final LabelPassFactory INSTANCE = new LabelPassFactory();

  @Override
  public Object apply(Object t) {
    // The argument must be a RenderableKind, otherwise a ClassCastException is thrown.
    return LabelPass.create((RenderableKind) t);
  }
}
