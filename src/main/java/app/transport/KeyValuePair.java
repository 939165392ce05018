/*
 * Holds a key string and a value string, both starting empty. It offers a shared default instance
 * and a dynamicMethod that returns, by numeric code, the schema info, new messages, builders, the
 * default instance or a lazily created parser.
 */
package app.transport;

public final class KeyValuePair extends BaseMessage implements SchemaMessage {
    private static final KeyValuePair DEFAULT_INSTANCE;
    /**
     * Stays null until the first request for code 7, then holds the one parser for every caller.
     */
    private static volatile MessageParser PARSER;
    private String key = "";
    private String value = "";

    public KeyValuePair() {
    }

    public static KeyValuePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // For example, code 7 becomes 6 and returns the parser, while code 2 becomes 1, matches no
        // branch and returns null.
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
                                // The second read under the class lock stops two racing threads
                                // from each storing their own parser.
                                synchronized (KeyValuePair.class) {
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
                    return new KeyValuePairBuilder(0);
                }
                return new KeyValuePair();
            }
            Object[] objArr = {"", ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        // The default instance is created and registered once, when the class loads.
        DEFAULT_INSTANCE = new KeyValuePair();
        BaseMessage.registerDefaultInstance(KeyValuePair.class, DEFAULT_INSTANCE);
    }
}
