/*
 * Implements FieldInfo, but every one of its three accessors throws NullPointerException instead
 * of returning a value.
 */
package app.transport;

public final class NullableAccessor implements FieldInfo {
    @Override
    public final int getFieldNumber() {
        throw null;
    }

    @Override
    public final ProtoMessage getFieldType() {
        throw null;
    }

    @Override
    public final boolean hasPresence() {
        throw null;
    }
}
