/*
 * Message holding two strings that start empty, with a shared default instance registered at class
 * load and a parser built lazily, both served through dynamicMethod.
 */
package app.transport;


public final class StringPairMessage extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final StringPairMessage DEFAULT_INSTANCE;
    private String first_ = "";
    private String second_ = "";

    static {
        // Registering at class load makes the default instance available before any parser or
        // builder needs it.
        StringPairMessage defaultInstance = new StringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After subtracting one, 0 returns the byte 1, 2 returns message info, 3 a new instance, 4
        // a builder, 5 the default instance and 6 the parser; 1 and every other value return null.
        int i2 = i - 1;
        if (i2 == 0) {
            byte b = 1;
            return Byte.valueOf(b);
        } else if (i2 == 2) {
            Object[] objArr = {"", ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new StringPairMessage();
        } else {
            if (i2 == 4) {
                return new StringPairBuilder(0);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            // Double-checked locking on the volatile field builds the parser only once, even under
            // concurrent first calls.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (StringPairMessage.class) {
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

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
