/*
 * Field-less message type with one default instance, created and registered by the static block
 * when the class loads. dynamicMethod answers numbered requests with a flag byte, a new empty
 * instance, the default instance or a lazily made parser. Requests 3 and 5 have no case here, so
 * they return null like any other unlisted number.
 */
package app.transport;

/** Message EmptyMessage0; its fields are added as their setters are called. */
public final class EmptyMessage0 extends BaseMessage implements SchemaMessage {
    private static final EmptyMessage0 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        EmptyMessage0 defaultInstance = new EmptyMessage0();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EmptyMessage0.class, defaultInstance);
    }

    public static EmptyMessage0 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Cases are keyed on method minus one: method 1 gives the byte 1, method 4 a new instance,
        // method 6 the default instance and method 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new EmptyMessage0();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the class lock keeps racing threads to one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage0.class) {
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
