/*
 * Defines the LimitsMessage lite message, which has no fields of its own. A default instance is
 * registered when the class loads, and newBuilder casts its createBuilder result to
 * DefaultLimitsMessage. dynamicMethod returns the initialized flag, new instances, that builder,
 * the default instance, or a parser built once under the class lock.
 */
package app.transport;

/** Message LimitsMessage; its fields are added as their setters are called. */
public final class LimitsMessage extends BaseMessage implements SchemaMessage {
    private static final LimitsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        LimitsMessage defaultInstance = new LimitsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LimitsMessage.class, defaultInstance);
    }

    public static LimitsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultLimitsMessage newBuilder() {
        return (DefaultLimitsMessage) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method numbers start at 1, so method 1 maps to case 0 and method 7 to case 6; numbers 2
        // and 3 and any above 7 fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new LimitsMessage();
            case 4:
                return new DefaultLimitsMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LimitsMessage.class) {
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
