/*
 * Extendable message with no fields of its own; a single default instance is registered in the
 * static block. dynamicMethod serves operations by number and also keeps a byte that records the
 * last initialization result it was given.
 */
package app.transport;

public final class ProtoFlag extends ExtendableMessage {
    private static final ProtoFlag DEFAULT_INSTANCE;
    /**
     * Starts at 2 until the dispatcher's default branch stores 1 or 0.
     */
    private byte initialized = 2;
    private static volatile MessageParser PARSER;

    static {
        ProtoFlag protoFlag = new ProtoFlag();
        DEFAULT_INSTANCE = protoFlag;
        BaseMessage.registerDefaultInstance(ProtoFlag.class, protoFlag);
    }

    public static ProtoFlag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoFlag newDefaultInstance() {
        // Returns the shared default instance, not a new one.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Numbers are shifted by one: 1 gives the stored byte, 3 message info, 4 a new instance, 5
        // a DefaultRequest, 6 the default instance and 7 the parser. Any other number, 2 included,
        // stores 1 for non-null input and 0 otherwise.
        int method = i - 1;
        if (method == 0) {
            return Byte.valueOf(this.initialized);
        }
        switch (method) {
            case 2:
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                break;
            case 4:
                return new DefaultRequest(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked on the volatile field, so concurrent first calls store only one
                // parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoFlag.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            MessageParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            messageParser = defaultInstanceParser;
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            default:
                // remembers whether the message was found initialized
                this.initialized = input != null ? (byte) 1 : (byte) 0;
                return null;
        }
        return new ProtoFlag();
    }
}
