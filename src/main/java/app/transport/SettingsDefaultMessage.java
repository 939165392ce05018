/*
 * Keeps one default SettingsDefaultMessage, made and registered with the base class when the class
 * loads, and hands out builders and a parser from it. dynamicMethod answers by method minus one: 1
 * gives the byte 1, 4 a new empty message, 5 a new SettingsDefaultBuilder, 6 the default instance,
 * 7 the shared parser, anything else null.
 */
package app.transport;

/** Message SettingsDefaultMessage; its fields are added as their setters are called. */
public final class SettingsDefaultMessage extends BaseMessage implements SchemaMessage {
    private static final SettingsDefaultMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        SettingsDefaultMessage defaultInstance = new SettingsDefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingsDefaultMessage.class, defaultInstance);
    }

    public static SettingsDefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsDefaultBuilder newBuilder() {
        // The cast holds only while createBuilder yields a SettingsDefaultBuilder.
        return (SettingsDefaultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SettingsDefaultMessage();
            case 4:
                return new SettingsDefaultBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once without the lock, then again under the class lock, so only one parser
                // is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsDefaultMessage.class) {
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
