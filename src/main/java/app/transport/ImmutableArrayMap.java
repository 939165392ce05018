/*
 * Before the map is frozen, calls clearFields on the key of every entry, both array-stored and
 * overflow. This runs only on the first call, while immutable is still false, and then defers to
 * the superclass.
 */
package app.transport;

import java.util.Map;

public final class ImmutableArrayMap extends HybridMap {
    public ImmutableArrayMap(int i) {
        super(i);
    }

    @Override
    public final void makeImmutable() {
        if (!immutable) {
            for (int i = 0; i < arrayEntryCount(); i++) {
                ((MessageBuilder3) arrayEntryAt(i).getKey()).clearFields();
            }
            for (Map.Entry entry : overflowEntries()) {
                ((MessageBuilder3) entry.getKey()).clearFields();
            }
        }
        super.makeImmutable();
    }
}
