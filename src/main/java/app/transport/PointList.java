/*
 * Supplies one FloatSpringSpec per dimension of an AnimationVector to Animations callers by index.
 * The second constructor passes first and second as each spec's damping ratio and stiffness and
 * component i as its visibility threshold, so a 3-component vector yields 3 specs. get casts the
 * stored element, so only FloatSpringSpec values may be put into points.
 */
package app.transport;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

public final class PointList implements Animations {
  public final ArrayList points;
  
  @Override
  public FloatAnimationSpec get(int index) {
    return (FloatSpringSpec)this.points.get(index);
  }
  
  public PointList() {
    this.points = new ArrayList<>(20);
  }
  
  public PointList(float first, float second, AnimationVector values) {
    IntRange range = RangesKt.until(0, values.getSize$animation_core_release());
    ArrayList<FloatSpringSpec> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
    IntIterator iterator = range.iterator();
    while (iterator.hasNext()) {
      int i = iterator.nextInt();
      list.add(new FloatSpringSpec(first, second, values.get$animation_core_release(i)));
    } 
    this.points = list;
  }
}
