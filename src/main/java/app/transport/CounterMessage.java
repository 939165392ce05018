/*
 * Message with four long fields and an int bits field that exposes only its default instance.
 * Everything else goes through dynamicMethod, which the runtime calls with numbered requests and
 * which lazily creates one shared parser from the default instance.
 */
package app.transport;

final public class CounterMessage extends BaseMessage implements SchemaMessage {
    private static final CounterMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long first;
    private long second;
    private long third;
    private long fourth;
    private int bits;

    final public static CounterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    final public Object dynamicMethod(int method, Object arg0, Object arg1) {
        Object result;
        // 1 gives byte 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default instance and
        // 7 the parser; any other value gives null.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                result = null;
                break;
            case 2:
                // Five schema entries, the same count as the declared instance fields.
                Object[] fields = new Object[]{"", "", "", "", ""};
                CounterMessage defaultInstance = DEFAULT_INSTANCE;
                result = newMessageInfo(defaultInstance, "", fields);
                break;
            case 3:
                result = new CounterMessage();
                break;
            case 4:
                result = new CounterMessageBuilder(0);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                MessageParser parser = PARSER;
                result = parser;
                if (parser == null) {
                    // PARSER is read again under the class lock, so only one thread creates and
                    // publishes the parser.
                    synchronized (CounterMessage.class) {
                        parser = PARSER;
                        result = parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            result = parser;
                        }
                    }
                }
        }

        return result;
    }

    static {
        CounterMessage instance = new CounterMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CounterMessage.class, instance);
    }
}
