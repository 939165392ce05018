/*
 * Backs a repeated field with an ArrayList; each change goes through ensureMutable, so a list
 * turns read-only once makeImmutable is called, while copyWithCapacity gives a new changeable
 * copy.
 */
package app.transport;

import java.util.AbstractList;
import java.util.ArrayList;

/** The repeated field of a lite message: an array list that can be made immutable. */
public final class ProtoArrayList extends AbstractList implements EmptyMarker2 {
  /**
   * Shared and read-only, so any attempt to change it throws.
   */
  static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);

  private final ArrayList elements;
  private boolean mutable;

  ProtoArrayList(ArrayList elements, boolean mutable) {
    this.elements = elements;
    this.mutable = mutable;
  }

  @Override
  public void makeImmutable() {
    mutable = false;
  }

  @Override
  public boolean isMutable() {
    return mutable;
  }

  @Override
  public ProtoList copyWithCapacity(int capacity) {
    // Taking the larger value keeps every element: capacity 2 with 5 elements still sizes the copy
    // to 5.
    ArrayList copy = new ArrayList(Math.max(capacity, elements.size()));
    copy.addAll(elements);
    // The copy is always changeable, even when this list is read-only.
    return new ProtoArrayList(copy, true);
  }

  private void ensureMutable() {
    // Reads still work on a read-only list; only changes throw.
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public Object get(int index) {
    return elements.get(index);
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public void add(int index, Object element) {
    ensureMutable();
    elements.add(index, element);
    // Changing modCount makes open iterators fail fast; set below changes no structure, so it
    // leaves modCount alone.
    modCount++;
  }

  @Override
  public Object set(int index, Object element) {
    ensureMutable();
    return elements.set(index, element);
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    modCount++;
    return elements.remove(index);
  }
}
