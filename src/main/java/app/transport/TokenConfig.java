/*
 * Declares a lite message with no fields of its own, whose single default instance is built and
 * registered once when the class loads. dynamicMethod answers the base class case by case: it
 * returns the byte 1, a fresh empty TokenConfig, a new DefaultMessageBuilder, the default
 * instance, or a parser made lazily.
 */
package app.transport;

/** Message TokenConfig; its fields are added as their setters are called. */
public final class TokenConfig extends BaseMessage implements SchemaMessage {
    private static final TokenConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        TokenConfig defaultInstance = new TokenConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TokenConfig.class, defaultInstance);
    }

    public static TokenConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultMessageBuilder newBuilder() {
        return (DefaultMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is offset by one. A method value of 7 reaches case 6 and gets the parser,
        // while values with no case, such as 3, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TokenConfig();
            case 4:
                return new DefaultMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TokenConfig.class) {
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
}
