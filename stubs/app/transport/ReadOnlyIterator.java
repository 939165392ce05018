// Stand-in for the iterator of protobuf-lite's UnmodifiableLazyStringList: reads the view, removes nothing.
package app.transport;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator {
  private final Iterator iterator;

  public ReadOnlyIterator(ReadOnlyListView view) {
    this.iterator = view.delegate.iterator();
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
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
