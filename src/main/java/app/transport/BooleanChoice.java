/*
 * Holds at most one of three boolean cases in a value and valueCase pair, and answers the
 * runtime's numbered dynamicMethod requests for schema info, new instances, builders, the default
 * instance and a parser built once. The static setters each switch the case and store
 * Boolean.TRUE, so setting one case replaces whichever was set before.
 */
package app.transport;

public final class BooleanChoice extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final BooleanChoice DEFAULT_INSTANCE = new BooleanChoice();
    private Object value;
    /**
     * Zero means no case is set; the setters use 1, 2 and 3.
     */
    private int valueCase = 0;

    public static void setCreateTask(BooleanChoice instance) {
        instance.valueCase = 1;
        instance.value = Boolean.TRUE;
    }

    public static void setUpdateTask(BooleanChoice instance) {
        instance.valueCase = 2;
        instance.value = Boolean.TRUE;
    }

    public static void setCreateTasks(BooleanChoice instance) {
        instance.valueCase = 3;
        instance.value = Boolean.TRUE;
    }

    public static BooleanChoiceBuilder newBuilder() {
        return (BooleanChoiceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BooleanChoice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        MessageParser parser;
        // method is shifted down by one, so method 1 returns the byte 1, method 7 returns the
        // parser, and method 2, 0 or any number above 7 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldInfo = new Object[2];
                fieldInfo[0] = "";
                fieldInfo[1] = "";
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new BooleanChoice();
            case 4:
                return new BooleanChoiceBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked volatile read skips the lock once PARSER is published. The second
                // read under the class lock keeps two first callers from each storing a different
                // parser.
                MessageParser cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                synchronized (BooleanChoice.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        BaseMessage.registerDefaultInstance(BooleanChoice.class, DEFAULT_INSTANCE);
    }
}
