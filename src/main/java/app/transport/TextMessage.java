/*
 * Message with three string fields that default to empty plus an int bit field, changed through
 * static helpers that take the instance to edit. dynamicMethod serves the base class's numbered
 * requests for instances, builders and the parser.
 */
package app.transport;

public final class TextMessage extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final TextMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String textName_ = "";
    private String textValue_ = "";
    private String textDescriptor_ = "";

    static {
        // The default instance is registered when the class loads, so builders and the parser can
        // rely on it.
        TextMessage defaultInstance = new TextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(TextMessage.class, defaultInstance);
    }

    public static TextMessageBuilder newBuilder() {
        return (TextMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After subtracting one, 0 returns the byte 1, 2 returns message info, 3 a new message, 4
        // a builder, 5 the default instance and 6 the parser; other values, 1 included, return
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            byte b = 1;
            return Byte.valueOf(b);
        } else if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new TextMessage();
        } else {
            if (i2 == 4) {
                return new TextMessageBuilder(0);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            // Double-checked locking on the volatile field creates the parser once, even when
            // threads race.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (TextMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearName(TextMessage textMessage) {
        // Resets the field to the empty default rather than null.
        textMessage.textName_ = "";
    }

    public static void setTitle(TextMessage textMessage, String str) {
        // Stores the value in textValue_, the second string field.
        textMessage.textValue_ = str;
    }

    public static void setDescription(TextMessage textMessage, String str) {
        textMessage.textDescriptor_ = str;
    }
}
