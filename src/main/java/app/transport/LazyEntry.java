/*
 * Wraps a map entry whose value is a LazyField and exposes the message that field holds. getValue
 * unwraps it and returns null when the entry has no field; setValue swaps in a new message.
 */
package app.transport;

import java.util.Map;

public final class LazyEntry implements Map.Entry {
    public final Map.Entry entry;

    public LazyEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField field = (LazyField) this.entry.getValue();
        if (field == null) {
            return null;
        }
        return field.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Only ProtoMessage values are accepted; anything else throws before the field is touched.
        if (!(newValue instanceof ProtoMessage)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyFieldBase field = (LazyField) this.entry.getValue();
        ProtoMessage message = (ProtoMessage) newValue;
        ProtoMessage previous = field.value;
        // memoizedBytes is cleared so bytes cached for the old message are not reused for the new
        // one. The old message is returned as the previous value.
        field.memoizedBytes = null;
        field.value = message;
        return previous;
    }
}
