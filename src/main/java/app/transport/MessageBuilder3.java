/*
 * Declares merge, size, reader, writer, mutable-instance, sealing and clearing operations, and
 * extends Comparable so implementations can be ordered.
 */
package app.transport;

public interface MessageBuilder3 extends Comparable {
    MessageBuilder mergeInto(MessageBuilder buffer, ProtoMessage index);

    int getSerializedSize();

    MutableMessage newMutable();

    FieldReader getReader();

    AccountItem getWriter();

    void markImmutable();

    void clearFields();

}
