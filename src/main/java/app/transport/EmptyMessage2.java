/*
 * Message type with a single list field that starts as BaseMessage's empty protobuf list. One
 * dispatch method serves every generic request: init flag, schema info naming EmptyMessage0 as the
 * element class, new instances, builders, the default instance and a shared parser. Class loading
 * builds and registers the default instance.
 */
package app.transport;

public final class EmptyMessage2 extends BaseMessage implements SchemaMessage {
    private static final EmptyMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ProtoList unknownFields = BaseMessage.emptyProtobufList();

    public static EmptyMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The code is shifted down by one, so requests 1 through 7 select cases 0 through 6;
        // request 3 gives case 2, the schema info.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", EmptyMessage0.class};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new EmptyMessage2Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The first check avoids locking once PARSER is set; the second, under the class
                // monitor, stops two threads from each installing a parser.
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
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
        // Registration runs in the static initializer, so the default instance is known to
        // BaseMessage as soon as this class is initialized.
        EmptyMessage2 emptyMessage2 = new EmptyMessage2();
        DEFAULT_INSTANCE = emptyMessage2;
        BaseMessage.registerDefaultInstance(EmptyMessage2.class, emptyMessage2);
    }
}
