/*
 * Holds a name string and a GnssTimestamp, written by static setters that throw
 * NullPointerException on null; neither field has a getter here. A default instance is made and
 * registered when the class loads. dynamicMethod returns it, new empty messages,
 * DefaultConfigMessage builders, or a parser created on first request.
 */
package app.transport;

/** Message ViewCompositionStrategies; its fields are added as their setters are called. */
public final class ViewCompositionStrategies extends BaseMessage implements SchemaMessage {
    private static final ViewCompositionStrategies DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        ViewCompositionStrategies defaultInstance = new ViewCompositionStrategies();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ViewCompositionStrategies.class, defaultInstance);
    }

    public static ViewCompositionStrategies getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Though declared after the static block, name is "" in DEFAULT_INSTANCE too, because instance
     * initializers run inside the constructor that the static block calls.
     */
    private String name = "";
    private GnssTimestamp timestamp;

    public static void setName(ViewCompositionStrategies message, String name) {
        name.getClass();
        message.name = name;
    }

    public static void setTimestamp(ViewCompositionStrategies message, GnssTimestamp timestamp) {
        timestamp.getClass();
        message.timestamp = timestamp;
    }

    public static DefaultConfigMessage newBuilder() {
        return (DefaultConfigMessage) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // A method value of 5 maps to case 4 and a new DefaultConfigMessage(0); a method value of
        // 2 has no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ViewCompositionStrategies();
            case 4:
                return new DefaultConfigMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ViewCompositionStrategies.class) {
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
