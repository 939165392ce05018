package app.transport;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map sorted by key that keeps its first {@code maxArraySize} entries in a sorted list and the rest in a sorted
 * overflow map (the message runtime's map of fields and extensions). Once made immutable it rejects changes.
 */
public class HybridMap extends AbstractMap {
  public final int maxArraySize;
  /** The smallest keys' entries, sorted. */
  public List entryList = Collections.emptyList();
  /** The entries past the list, sorted. */
  public Map overflowEntries = Collections.emptyMap();
  public boolean immutable;
  private MapEntrySet entrySet;

  public HybridMap(int maxArraySize) {
    this.maxArraySize = maxArraySize;
  }

  /** An entry of the list: its value can be set while the map is mutable. */
  final class ListEntry extends AbstractMap.SimpleEntry {
    ListEntry(Comparable key, Object value) {
      super(key, value);
    }

    @Override
    public Object setValue(Object value) {
      checkMutable();
      return super.setValue(value);
    }
  }

  public void makeImmutable() {
    if (!immutable) {
      overflowEntries = overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowEntries);
      immutable = true;
    }
  }

  public final void checkMutable() {
    if (immutable) {
      throw new UnsupportedOperationException();
    }
  }

  /** The index of the key's entry in the list, or -(insertion point) - 1. */
  private int binarySearch(Comparable key) {
    int left = 0;
    int right = entryList.size() - 1;
    if (right >= 0) {
      int last = key.compareTo(((Map.Entry) entryList.get(right)).getKey());
      if (last > 0) {
        return -(right + 2);
      } else if (last == 0) {
        return right;
      }
    }
    while (left <= right) {
      int middle = (left + right) >>> 1;
      int compare = key.compareTo(((Map.Entry) entryList.get(middle)).getKey());
      if (compare < 0) {
        right = middle - 1;
      } else if (compare > 0) {
        left = middle + 1;
      } else {
        return middle;
      }
    }
    return -(left + 1);
  }

  private TreeMap mutableOverflow() {
    checkMutable();
    if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
      overflowEntries = new TreeMap();
    }
    return (TreeMap) overflowEntries;
  }

  public Object insert(Comparable key, Object value) {
    checkMutable();
    int index = binarySearch(key);
    if (index >= 0) {
      return ((Map.Entry) entryList.get(index)).setValue(value);
    }
    if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
      entryList = new ArrayList(maxArraySize);
    }
    int insertionPoint = -(index + 1);
    if (insertionPoint >= maxArraySize) {
      return mutableOverflow().put(key, value);
    }
    if (entryList.size() == maxArraySize) {
      Map.Entry last = (Map.Entry) entryList.remove(maxArraySize - 1);
      mutableOverflow().put(last.getKey(), last.getValue());
    }
    entryList.add(insertionPoint, new ListEntry(key, value));
    return null;
  }

  @Override
  public Object put(Object key, Object value) {
    return insert((Comparable) key, value);
  }

  @Override
  public Object get(Object key) {
    int index = binarySearch((Comparable) key);
    if (index >= 0) {
      return ((Map.Entry) entryList.get(index)).getValue();
    }
    return overflowEntries.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return binarySearch((Comparable) key) >= 0 || overflowEntries.containsKey(key);
  }

  /** Removes the list's entry at the index, moving the smallest overflow entry into the list. */
  public Object removeArrayEntryAt(int index) {
    checkMutable();
    Object removed = ((Map.Entry) entryList.remove(index)).getValue();
    if (!overflowEntries.isEmpty()) {
      Map.Entry first = (Map.Entry) mutableOverflow().pollFirstEntry();
      entryList.add(new ListEntry((Comparable) first.getKey(), first.getValue()));
    }
    return removed;
  }

  @Override
  public Object remove(Object key) {
    checkMutable();
    int index = binarySearch((Comparable) key);
    if (index >= 0) {
      return removeArrayEntryAt(index);
    }
    return overflowEntries.isEmpty() ? null : mutableOverflow().remove(key);
  }

  @Override
  public void clear() {
    checkMutable();
    if (!entryList.isEmpty()) {
      entryList.clear();
    }
    if (!overflowEntries.isEmpty()) {
      overflowEntries.clear();
    }
  }

  @Override
  public int size() {
    return entryList.size() + overflowEntries.size();
  }

  @Override
  public Set entrySet() {
    if (entrySet == null) {
      entrySet = new MapEntrySet(this);
    }
    return entrySet;
  }

  /** The number of entries in the list. */
  public final int arrayEntryCount() {
    return entryList.size();
  }

  public final Map.Entry arrayEntryAt(int index) {
    return (Map.Entry) entryList.get(index);
  }

  /** The entries past the list. */
  public final Iterable<Map.Entry> overflowEntries() {
    return overflowEntries.entrySet();
  }
}
