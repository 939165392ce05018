/*
 * Declares a message with no fields yet; the static block builds and registers the shared default
 * instance, which getDefaultInstance returns, newBuilder starts from, and dynamicMethod hands out
 * along with new instances, builders and one lazily made parser.
 */
package app.transport;

/** Message OptionsDefaultMessage; its fields are added as their setters are called. */
public final class OptionsDefaultMessage extends BaseMessage implements SchemaMessage {
    private static final OptionsDefaultMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        OptionsDefaultMessage defaultInstance = new OptionsDefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(OptionsDefaultMessage.class, defaultInstance);
    }

    public static OptionsDefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast holds only while createBuilder yields an OptionsDefaultBuilder, the type made by
     * dynamicMethod's builder case.
     */
    public static OptionsDefaultBuilder newBuilder() {
        return (OptionsDefaultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The code minus one picks the answer: 0 gives the byte 1, 3 a fresh empty message, 4 a
        // new builder, 5 the shared default, 6 the parser; every other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new OptionsDefaultMessage();
            case 4:
                return new OptionsDefaultBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser exists, and the recheck under the
                // class lock stops two threads from each publishing one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OptionsDefaultMessage.class) {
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
