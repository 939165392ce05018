/*
 * Builder over TimestampMessage. Its two setters copy the working instance when it is not mutable
 * and then write count or timeMicros through the message's static setters. Both constructors start
 * from the same default instance.
 */
package app.transport;

public final class EventBuilder extends MessageBuilder5 implements SchemaMessage {
    public EventBuilder() {
        super(TimestampMessage.getDefaultInstance());
    }

    public final void setIntValue(int value) {
        if (!instance.isMutable()) {
            copyOnWriteInternal();
        }
        TimestampMessage.setCount((TimestampMessage)instance, value);
    }

    public final void setLongValue(long value) {
        if (!instance.isMutable()) {
            copyOnWriteInternal();
        }
        TimestampMessage.setTimeMicros((TimestampMessage)instance, value);
    }

    public EventBuilder(int unused) {
        super(TimestampMessage.getDefaultInstance());
    }
}
