/*
 * A message with a label string, an int and four nested-message fields. Three static setters write
 * label, payload and options. dynamicMethod provides the runtime's schema info, new instances,
 * EmptyRequest builders, the default instance and a parser made once.
 */
package app.transport;

public final class TypedMessage extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final TypedMessage DEFAULT_INSTANCE = new TypedMessage();
    private DoubleMessage header;
    private int flags;
    private GnssTimestamp payload;
    private RouteRequest options;
    private ExtraMessage extra;
    private String label = "";

    public static void setName(TypedMessage instance, String value) {
        // getClass throws a NullPointerException on null, so a null name never replaces label.
        value.getClass();
        instance.label = value;
    }

    public static void setTimestamp(TypedMessage instance, GnssTimestamp value) {
        // There is no null check here, unlike the other two setters, so passing null stores null
        // in payload.
        instance.payload = value;
    }

    public static void setMetadata(TypedMessage instance, RouteRequest value) {
        // Rejects null the same way setName does, before options changes.
        value.getClass();
        instance.options = value;
    }

    public static EmptyRequest newBuilder() {
        // Cast to EmptyRequest, the builder type dynamicMethod creates.
        return (EmptyRequest) DEFAULT_INSTANCE.createBuilder();
    }

    public static TypedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        MessageParser parser;
        // Cases count from method 1: 3 returns info for six entries, 4 a new TypedMessage, 5 an
        // EmptyRequest, 6 the default instance and 7 the parser. Method 1 yields the byte 1, and
        // every other number yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldInfo = {"", "", "", "", "", ""};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);
            case 3:
                return new TypedMessage();
            case 4:
                return new EmptyRequest(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so the null check and the return
                // see the same value.
                MessageParser cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                synchronized (TypedMessage.class) {
                    MessageParser current = PARSER;
                    parser = current;
                    if (current == null) {
                        DefaultInstanceParser created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = created;
                        parser = created;
                    }
                }
                return parser;
        }
    }

    static {
        BaseMessage.registerDefaultInstance(TypedMessage.class, DEFAULT_INSTANCE);
    }
}
