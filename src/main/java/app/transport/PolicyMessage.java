/*
 * Declares a message with no fields and no builder; the static block builds and registers the
 * shared default instance that getDefaultInstance and dynamicMethod return.
 */
package app.transport;

/** Message PolicyMessage; its fields are added as their setters are called. */
public final class PolicyMessage extends BaseMessage implements SchemaMessage {
    private static final PolicyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        PolicyMessage defaultInstance = new PolicyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PolicyMessage.class, defaultInstance);
    }

    public static PolicyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The code minus one picks the answer: 0 gives the byte 1, 3 a fresh empty message, 5 the
        // shared default, 6 the parser; every other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PolicyMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser exists, and the recheck under the
                // class lock makes sure only one parser is published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PolicyMessage.class) {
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
