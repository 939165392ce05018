// Stand-in for protobuf-lite's LazyStringList: a list of strings whose elements may still be held as
// undecoded bytes. The copies call each member under two names (LazyStringArrayList, here StringList,
// implements one, its unmodifiable view ReadOnlyListView the other); each name leads to the other, so an
// implementation overrides one name of each pair.
package app.transport;

import java.util.List;

public interface LazyStringList extends List {
  Object getRaw(int index);

  default void add(ByteData element) {
    addRaw(element);
  }

  default void addRaw(ByteData element) {
    add(element);
  }

  default List getUnderlyingElements() {
    return underlyingElements();
  }

  default List underlyingElements() {
    return getUnderlyingElements();
  }

  /** The list as an unmodifiable view (the list itself once it is immutable). */
  default LazyStringList mutableCopy() {
    return unmodifiableView();
  }

  default LazyStringList unmodifiableView() {
    return mutableCopy();
  }
}
