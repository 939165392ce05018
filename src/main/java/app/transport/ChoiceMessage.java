/*
 * A message with a value and valueCase pair whose schema info names BoolMessage as the class for
 * one of its three entries. dynamicMethod serves the runtime's requests for that info, new
 * instances, ChoiceMessageBuilder builders, the shared default instance and a parser.
 */
package app.transport;

public final class ChoiceMessage extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final ChoiceMessage DEFAULT_INSTANCE = new ChoiceMessage();
    private Object value;
    private int valueCase = 0;

    public static ChoiceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        MessageParser parser;
        // Numbering starts at 1: method 3 builds the field info, 4 a new message, 5 a builder, 6
        // the default instance and 7 the parser. Method 1 yields the byte 1, and every other
        // number yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldInfo = new Object[3];
                fieldInfo[0] = "";
                fieldInfo[1] = "";
                fieldInfo[2] = BoolMessage.class;
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new ChoiceMessage();
            case 4:
                return new ChoiceMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read once without the lock and again inside it, so at
                // most one DefaultInstanceParser is ever stored.
                MessageParser cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                synchronized (ChoiceMessage.class) {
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
        BaseMessage.registerDefaultInstance(ChoiceMessage.class, DEFAULT_INSTANCE);
    }
}
