/*
 * Message type holding one int count, driven through a single dispatch method that returns its
 * init flag, schema info, fresh instances, builders, the shared default instance or a lazily built
 * parser. The static block creates and registers the default instance when the class loads.
 */
package app.transport;

public final class CountMessage extends BaseMessage implements SchemaMessage {
    private static final CountMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int count;

    public static CountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting one maps the incoming code onto cases 0 to 6; for example 7 lands on case 6
        // and returns the parser, while anything outside 1 to 7 returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {""};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CountMessage();
            case 4:
                return new CountMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile field is re-read under the class lock so
                // concurrent first callers create only one DefaultInstanceParser.
                if (parser == null) {
                    synchronized (CountMessage.class) {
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
        // DEFAULT_INSTANCE must be assigned before registration so that lookups through
        // BaseMessage find the same object that getDefaultInstance returns.
        CountMessage countMessage = new CountMessage();
        DEFAULT_INSTANCE = countMessage;
        BaseMessage.registerDefaultInstance(CountMessage.class, countMessage);
    }
}
