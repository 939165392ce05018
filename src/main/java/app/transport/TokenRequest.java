/*
 * Message type with a config, a credentials payload, a long and two strings, sharing one
 * registered default instance. Its static setters assign fields directly, and dynamicMethod serves
 * the message runtime the same way RouteRequest's does, with its own parser and a five-element
 * info array.
 */
package app.transport;

public final class TokenRequest extends BaseMessage implements
        SchemaMessage {
    private static volatile MessageParser parser;
    private static final TokenRequest DEFAULT_INSTANCE = new TokenRequest();
    private TokenConfig context;
    private long longValue;
    private Credentials payload;
    private String name = "";
    private String value = "";

    static {
        // Registered once, after the default instance is constructed.
        BaseMessage.registerDefaultInstance(TokenRequest.class, DEFAULT_INSTANCE);
    }

    public static TokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenRequestBuilder newBuilder() {
        return (TokenRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static TokenRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setContext(TokenRequest instance, TokenConfig context) {
        // getClass() throws NullPointerException for a null argument before anything is assigned;
        // setPayload and setValue do the same, while setName accepts null.
        context.getClass();
        instance.context = context;
    }

    public static void setPayload(TokenRequest instance, Credentials payload) {
        payload.getClass();
        instance.payload = payload;
    }

    public static void setValue(TokenRequest instance, String value) {
        value.getClass();
        instance.value = value;
    }

    public static void setName(TokenRequest instance, String name) {
        instance.name = name;
    }

    // Answers the message runtime's per-type requests, selected by index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same mapping as in RouteRequest: index 0 gives byte 1, 2 message info, 3 a new message,
        // 4 a builder, 5 the default instance, 6 the parser, anything else null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser current = parser;
                            if (current == null) {
                                // Double-checked on the class lock so only one parser is created
                                // and published through the volatile field.
                                synchronized (TokenRequest.class) {
                                    current = parser;
                                    if (current == null) {
                                        current = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        parser = current;
                                    }
                                }
                            }
                            return current;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TokenRequestBuilder(0);
                }
                return new TokenRequest();
            }
            Object[] objects = {"", "", "", "", ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE,
                    "", objects);
        }
        return (byte) 1;
    }
}
