/*
 * Holds one repeated entries list. A shared default instance and dynamicMethod supply, by numeric
 * code, the schema info, new messages, builders and a lazily created parser. addAllEntries appends
 * values to a given instance.
 */
package app.transport;

public final class EntryList extends BaseMessage implements SchemaMessage {
    private static final EntryList DEFAULT_INSTANCE;
    /**
     * Left null until code 7 first reaches dynamicMethod; volatile so other threads see the parser
     * once it is stored.
     */
    private static volatile MessageParser PARSER;
    private ProtoList entries = BaseMessage.emptyProtobufList();

    public EntryList() {
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EntryListMessageBuilder newBuilder() {
        return (EntryListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllEntries(EntryList entryList, com.google.common.collect.ImmutableList values) {
        ProtoList protoListEntries = entryList.entries;
        // A list that reports itself immutable is replaced by a mutable copy before anything is
        // added, so the immutable list is never changed.
        if (!protoListEntries.isMutable()) {
            ProtoList mutableCopy = BaseMessage.mutableCopy(protoListEntries);
            entryList.entries = mutableCopy;
        }
        ProtoSerializer.addAll(values, entryList.entries);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Codes shift down by one: 1 gives the byte 1, 3 the schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser, while 2 and any other code fall
        // through to null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return null;
                            }
                            MessageParser messageParser = PARSER;
                            if (messageParser == null) {
                                // Re-reading PARSER under the class lock means that, when two
                                // threads both see null, only the first creates a parser and the
                                // second reuses it.
                                synchronized (EntryList.class) {
                                    MessageParser messageParser2 = PARSER;
                                    messageParser = messageParser2;
                                    if (messageParser2 == null) {
                                        DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = defaultInstanceParser;
                                        messageParser = defaultInstanceParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new EntryListMessageBuilder(0);
                }
                return new EntryList();
            }
            Object[] objArr = {"", TransitConfig.class};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        // Runs once at class load, so the default instance exists and is registered before any
        // static method can return it.
        DEFAULT_INSTANCE = new EntryList();
        BaseMessage.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
    }
}
