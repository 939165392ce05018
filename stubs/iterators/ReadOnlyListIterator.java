// Stand-in for the list iterator of protobuf-lite's UnmodifiableLazyStringList: moves over the view and
// changes nothing.
package iterators;

import java.util.List;
import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator {
  private final ListIterator iterator;

  public ReadOnlyListIterator(List view, int index) {
    this.iterator = ((app.transport.ReadOnlyListView) view).delegate.listIterator(index);
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public Object next() {
    return iterator.next();
  }

  @Override
  public boolean hasPrevious() {
    return iterator.hasPrevious();
  }

  @Override
  public Object previous() {
    return iterator.previous();
  }

  @Override
  public int nextIndex() {
    return iterator.nextIndex();
  }

  @Override
  public int previousIndex() {
    return iterator.previousIndex();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(Object element) {
    throw new UnsupportedOperationException();
  }
}
