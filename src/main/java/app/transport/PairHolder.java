/*
 * Pairs a FragmentStore built from two field types with a context object, and computes the encoded
 * size of one key/value entry.
 */
package app.transport;

import app.fragment.store.FragmentStore;

public final class PairHolder {
    public static int computeSize(FragmentStore fragmentStore, Object obj, Object obj2) {
        // Adds the size of the key, encoded as field 1, to the size of the value, encoded as field
        // 2, each using its type from the store.
        return (FieldSizes.elementSize((FieldType) fragmentStore.added, 1, obj) + 0) + FieldSizes.elementSize((FieldType) fragmentStore.savedState, 2, obj2);
    }

    public final FragmentStore mapping;
    public final Object context;

    public final FragmentStore getMapping() {
        return mapping;
    }

    public PairHolder(FieldType mapping, FieldType savedState, TextListMessage context) {
        this.mapping = new FragmentStore(mapping, savedState, context);
        this.context = context;
    }
}
