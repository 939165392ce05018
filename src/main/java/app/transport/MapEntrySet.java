/*
 * Entry-set view backed by a HybridMap: adding, removing or clearing entries here changes the map
 * itself, and iteration goes through HybridEntryIterator.
 */
package app.transport;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final HybridMap map;

    public MapEntrySet(HybridMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // An entry whose key already maps to an equal value is not inserted again, and add returns
        // false. The key must be Comparable, or the cast throws a ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        this.map.insert((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Values match by identity or equals, so two null values count as equal.
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Only an entry whose key maps to an equal value is removed; a key with a different value
        // is left alone.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        return new HybridEntryIterator(this.map);
    }
}
