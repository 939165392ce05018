/*
 * Defines the HeaderMessage lite message, with one timestamp field that can be set or cleared. A
 * shared default instance is made and registered when the class loads, newBuilder casts its
 * createBuilder result to HeaderBuilder, and dynamicMethod answers the runtime's numbered requests
 * with the initialized flag, a fresh instance, a HeaderBuilder, the default instance or a parser
 * created once.
 */
package app.transport;

/** Message HeaderMessage; its fields are added as their setters are called. */
public final class HeaderMessage extends BaseMessage implements SchemaMessage {
    private static final HeaderMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        HeaderMessage defaultInstance = new HeaderMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(HeaderMessage.class, defaultInstance);
    }

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private TimestampMessage timestamp;

    public static void clearTimestamp(HeaderMessage message) {
        message.timestamp = null;
    }

    public static void setTimestamp(HeaderMessage message, TimestampMessage timestamp) {
        // getClass() throws NullPointerException on null before the field is written, so
        // clearTimestamp is the only way to unset it.
        timestamp.getClass();
        message.timestamp = timestamp;
    }

    public static HeaderBuilder newBuilder() {
        return (HeaderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests are numbered from 1; numbers 2 and 3 and any without a case return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HeaderMessage();
            case 4:
                return new HeaderBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and rechecked under the class lock, so racing first calls
                    // build only one parser and the others see it fully made.
                    synchronized (HeaderMessage.class) {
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
