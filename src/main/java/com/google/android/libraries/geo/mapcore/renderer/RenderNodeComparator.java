/*
 * Orders RenderableNode objects by one of four strategies chosen by sortType at construction. Each
 * case casts both arguments to RenderableNode, so other element types raise ClassCastException.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.aad.br;

import java.util.Comparator;

final class RenderNodeComparator implements Comparator {

  /**
   * 0 compares sort keys, 1 compares layer indices and 2 compares frame orders; any other value
   * compares state-holder widths.
   */
  public final int sortType;

  public RenderNodeComparator(int sortType) {
    this.sortType = sortType;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    switch (sortType) {
      case 0:
        SortKey sort1 = ((RenderableNode) o1).getKey();
        SortKey sort2 = ((RenderableNode) o2).getKey();
        // Fields go to the chained calls in priority order: primary, secondary, layer, tertiary,
        // then width as the final tiebreak.
        return br.a.a(sort1.primary, sort2.primary)
            .a(sort1.secondary, sort2.secondary)
            .a(sort1.layer, sort2.layer)
            .a(sort1.tertiary, sort2.tertiary)
            .a(((RenderableNode) o1).getStateHolder().getWidth(), ((RenderableNode) o2).getStateHolder().getWidth())
            .a();
      case 2:
        RenderGroup frame1 = ((RenderableNode)o1).getFrame();
        RenderGroup frame2 = ((RenderableNode)o2).getFrame();
        return br.a.a(frame1.primaryOrder, frame2.primaryOrder)
            .a(frame1.secondaryOrder, frame2.secondaryOrder)
            .a(frame1.tertiaryOrder, frame2.tertiaryOrder)
            .a(frame1.quaternaryOrder, frame2.quaternaryOrder)
            .a();
      case 1:
        // Ascending by layer index: indices 3 and 5 give -2, so the first node sorts earlier.
        return ((RenderableNode)o1).getLayerIndex() - ((RenderableNode)o2).getLayerIndex();
      default:
        return ((RenderableNode) o1).getStateHolder().getWidth() - ((RenderableNode) o2).getStateHolder().getWidth();
    }
  }
}
