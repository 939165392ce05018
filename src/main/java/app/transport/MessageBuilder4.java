package app.transport;

/** Builder for {@link TraceRecord}. */
public final class MessageBuilder4 extends ProtoBuilderBase implements SchemaMessage {

    public MessageBuilder4() {
        super(TraceRecord.getDefaultInstance());
    }

    // The argument is not used.
    public MessageBuilder4(int ignored) {
        super(TraceRecord.getDefaultInstance());
    }

}
