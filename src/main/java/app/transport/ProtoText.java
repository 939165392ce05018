/*
 * Message with a text string and a presence bit field, built on the same scheme as the other
 * messages here. It has one registered default instance, and dynamicMethod maps operation numbers
 * to the initialized byte, message info, new instances, builders, the default instance and a
 * lazily built parser.
 */
package app.transport;

public final class ProtoText extends BaseMessage implements SchemaMessage {
    private static final ProtoText DEFAULT_INSTANCE;
    private int bitField0;
    private String text = "";
    private static volatile MessageParser PARSER;

    static {
        ProtoText protoText = new ProtoText();
        DEFAULT_INSTANCE = protoText;
        BaseMessage.registerDefaultInstance(ProtoText.class, protoText);
    }

    public static ProtoText getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // After the shift by one, 1 gives byte 1, 3 message info with two empty entries, 4 a new
        // ProtoText, 5 a ProtoTextBuilder, 6 the default instance, 7 the parser, and other numbers
        // null.
        int method = i - 1;
        if (method != 0) {
            switch (method) {
                case 2:
                    Object[] objArr = {"", ""};
                    return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    break;
                case 4:
                    return new ProtoTextBuilder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked on the volatile field, so concurrent first calls keep only
                    // one parser.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ProtoText.class) {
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
                    return null;
            }
        } else {
            return (byte) 1;
        }
        return new ProtoText();
    }
}
