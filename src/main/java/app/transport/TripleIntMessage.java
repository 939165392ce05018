/*
 * A message with three int fields and no setters. Its dynamicMethod serves schema info naming
 * three entries, new instances, TripleIntMessageBuilder builders, the shared default instance and
 * a parser created once.
 */
package app.transport;


public final class TripleIntMessage extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final TripleIntMessage DEFAULT_INSTANCE = new TripleIntMessage();
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    public static TripleIntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        MessageParser parser;
        // Requests are numbered from 1, and subtracting one maps method 1 to case 0. Method 0,
        // method 2 and any number above 7 fall into the default branch and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new TripleIntMessage();
            case 4:
                return new TripleIntMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                // Locking on the class object and re-reading the volatile PARSER makes concurrent
                // first callers all get the same parser.
                synchronized (TripleIntMessage.class) {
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
        // Registration sees a built DEFAULT_INSTANCE because this block comes after that field in
        // the file.
        BaseMessage.registerDefaultInstance(TripleIntMessage.class, DEFAULT_INSTANCE);
    }
}
