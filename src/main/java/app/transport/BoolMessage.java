/*
 * Declares a lite message with no fields, a registered frozen default instance and a parser made
 * on first use. After its shift by one, dynamicMethod answers only codes 0, 3, 5 and 6 and returns
 * null for the others.
 */
package app.transport;

/** Message BoolMessage; its fields are added as their setters are called. */
public final class BoolMessage extends BaseMessage implements SchemaMessage {
    private static final BoolMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        BoolMessage defaultInstance = new BoolMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering freezes the default instance and lets it be found by class.
        registerDefaultInstance(BoolMessage.class, defaultInstance);
    }

    public static BoolMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BoolMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER ensures that only one
                // DefaultInstanceParser is made, even when threads race here.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BoolMessage.class) {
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
