package app.transport;

import collections.CollectionUtils;
import motion.FloatSpec;
import motion.Spec;
import motion.SpecList;
import motion.ValueVector;
import rangeutil.Ranges;
import ranges.IndexIterator;
import ranges.IndexRange;

import java.util.ArrayList;

public final class PointList implements SpecList {
  public final ArrayList points;
  
  @Override
  public Spec get(int index) {
    return (FloatSpec)this.points.get(index);
  }
  
  public PointList() {
    this.points = new ArrayList<>(20);
  }
  
  public PointList(float first, float second, ValueVector values) {
    IndexRange range = Ranges.range(0, values.size());
    ArrayList<FloatSpec> list = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
    IndexIterator iterator = range.iterator();
    while (iterator.hasMore) {
      int i = iterator.nextInt();
      list.add(new FloatSpec(first, second, values.get(i)));
    } 
    this.points = list;
  }
}
