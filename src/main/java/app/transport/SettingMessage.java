/*
 * Keeps one default SettingMessage, made and registered with the base class when the class loads.
 * dynamicMethod answers by method minus one: 1 gives the byte 1, 4 a new empty message, 6 the
 * default instance, 7 the shared parser; any other number, the builder request 5 among them, gives
 * null.
 */
package app.transport;

/** Message SettingMessage; its fields are added as their setters are called. */
public final class SettingMessage extends BaseMessage implements SchemaMessage {
    private static final SettingMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        SettingMessage defaultInstance = new SettingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingMessage.class, defaultInstance);
    }

    public static SettingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SettingMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is checked again under the class lock, so racing threads
                // keep a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingMessage.class) {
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
