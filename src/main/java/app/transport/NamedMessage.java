package app.transport;

/**
 * Message type with a string name field and a list field, served by one dispatch method. The
 * schema info names TripleIntMessage as a referenced class. The remaining cases return fresh
 * instances, NamedMessageBuilder, the default instance, or a parser built once and cached in a
 * volatile field. A static initializer creates and registers the default instance.
 */
public final class NamedMessage extends BaseMessage implements SchemaMessage {
    private static final NamedMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String name = "";
    private ProtoList unknownFields = BaseMessage.emptyProtobufList();

    public static NamedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Request numbers are one-based: request 1 returns the byte 1, request 2 returns null, and
        // request 7 returns the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", TripleIntMessage.class, ""};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NamedMessage();
            case 4:
                return new NamedMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // PARSER is read once outside the lock and again inside it, so only the thread
                // that finds it still null under the lock creates the parser.
                if (parser == null) {
                    synchronized (NamedMessage.class) {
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

    static {
        // The same object is stored as DEFAULT_INSTANCE and registered with BaseMessage, so both
        // routes yield one shared instance.
        NamedMessage namedMessage = new NamedMessage();
        DEFAULT_INSTANCE = namedMessage;
        BaseMessage.registerDefaultInstance(NamedMessage.class, namedMessage);
    }
}
