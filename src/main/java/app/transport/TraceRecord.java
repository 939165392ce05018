/*
 * A trace record message with a label, a payload, a version, start and end times and a repeated
 * list of ProtoValue items. Each static setter writes into a given record and sets one bit in
 * bitField for the scalar field it touches. addItems swaps in a mutable list before its first add.
 * When the class loads, it registers one empty default instance; builders come from that instance,
 * and dynamicMethod answers numbered requests.
 */
package app.transport;

public final class TraceRecord extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final TraceRecord DEFAULT_INSTANCE;
    /**
     * Setters set these bits: 1 label, 2 payload, 4 version, 8 startTime, 16 endTime. For example,
     * setting label and then endTime leaves 1 | 16 = 17.
     */
    private int bitField;
    private long startTime;
    private long endTime;
    private String version;
    private String label;
    private ByteData payload;
    private ProtoList items;

    public TraceRecord() {
        this.label = "";
        this.payload = ByteData.EMPTY;
        this.version = "";
        // items starts as BaseMessage.emptyProtobufList(), and addItems swaps it out if it is not
        // mutable.
        this.items = BaseMessage.emptyProtobufList();
    }

    public static MessageBuilder4 newBuilder() {
        return (MessageBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLabel(TraceRecord record, String value) {
        // Every object setter rejects null this way, before it sets the bit, so a failed call
        // changes neither the bits nor the field.
        value.getClass();
        record.bitField |= 1;
        record.label = value;
    }

    public static void setPayload(TraceRecord record, ByteData value) {
        value.getClass();
        record.bitField |= 2;
        record.payload = value;
    }

    public static void setVersion(TraceRecord record, String value) {
        value.getClass();
        record.bitField |= 4;
        record.version = value;
    }

    public static void addItems(TraceRecord record, ProtoValue item) {
        item.getClass();
        ProtoList list = record.items;
        // If the current list reports itself not mutable, it is replaced by
        // BaseMessage.mutableCopy of it, so add is only ever called on a list that reports itself
        // mutable.
        if (!list.isMutable()) {
            record.items = BaseMessage.mutableCopy(list);
        }
        record.items.add(item);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Unlike the other entries, the schema array carries ProtoValue.class, the type
                // that addItems accepts.
                Object[] objArr = {"", "", "", "", "", "", ProtoValue.class, ""};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TraceRecord();
            case 4:
                return new MessageBuilder4(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser;
                parser = PARSER;
                if (parser == null) {
                    // Checking again under the class lock means racing first callers share one
                    // parser.
                    synchronized (TraceRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Runs during class initialisation, so both default-instance getters and newBuilder find
        // DEFAULT_INSTANCE set.
        TraceRecord item = new TraceRecord();
        DEFAULT_INSTANCE = item;
        BaseMessage.registerDefaultInstance(TraceRecord.class, item);
    }

    public static TraceRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static TraceRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets presence bit 16 and stores the value as given, with no check against startTime.
     */
    public static void setEndTime(TraceRecord record, long endTimeNanos) {
        record.bitField |= 16;
        record.endTime = endTimeNanos;
    }

    public static void setStartTime(TraceRecord record, long startTimeNanos) {
        record.bitField |= 8;
        record.startTime = startTimeNanos;
    }

    /**
     * Returns a stored string, which is never null: the constructor starts it empty and the
     * setters reject null.
     */
    public final String getVersion() {
        return this.version;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ProtoList getItemsList() {
        return this.items;
    }

    public final long getStartTimeMillis() {
        return this.startTime;
    }
}
