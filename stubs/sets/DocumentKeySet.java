// Stand-in for Firestore core's immutable key set (Firestore is not served): a set of document keys.
package sets;

import java.util.Set;

public final class DocumentKeySet<T> {
    private final Set<T> keys;

    public DocumentKeySet(Set<T> keys) {
        this.keys = keys;
    }

    public int size() {
        return keys.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKeySet && keys.equals(((DocumentKeySet<?>) o).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
