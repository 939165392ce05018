/*
 * Keeps one default RequestMessage2, made and registered with the base class when the class loads,
 * and hands out new messages, builders and a parser from it. dynamicMethod picks its answer by
 * method minus one: 1 gives the byte 1, 4 a new empty message, 5 a new RequestBuilder2, 6 the
 * default instance, 7 the shared parser, any other number null.
 */
package app.transport;

/** Message RequestMessage2; its fields are added as their setters are called. */
public final class RequestMessage2 extends BaseMessage implements SchemaMessage {
    private static final RequestMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        RequestMessage2 defaultInstance = new RequestMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RequestMessage2.class, defaultInstance);
    }

    public static RequestMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder2 newBuilder() {
        // The cast holds only while createBuilder yields a RequestBuilder2.
        return (RequestBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new RequestMessage2();
            case 4:
                return new RequestBuilder2(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once outside the lock and again under the class lock, so threads
                // racing here store only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestMessage2.class) {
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
