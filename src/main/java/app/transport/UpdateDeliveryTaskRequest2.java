/*
 * Holds a request with three message fields, a TokenConfig, a Credentials and a FieldMask. Each is
 * set through a static setter that rejects null and read through a getter that substitutes the
 * type's default instance when the field is unset. One default instance is created and registered
 * when the class loads. dynamicMethod returns it, fresh instances, OptionBuilder builders, and a
 * parser made once on first demand.
 */
package app.transport;

/** Message UpdateDeliveryTaskRequest2; its fields are added as their setters are called. */
public final class UpdateDeliveryTaskRequest2 extends BaseMessage implements SchemaMessage {
    private static final UpdateDeliveryTaskRequest2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private TokenConfig config;
    private Credentials task;
    private FieldMask fieldMask;

    static {
        UpdateDeliveryTaskRequest2 defaultInstance = new UpdateDeliveryTaskRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UpdateDeliveryTaskRequest2.class, defaultInstance);
    }

    public static UpdateDeliveryTaskRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionBuilder newBuilder() {
        return (OptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(UpdateDeliveryTaskRequest2 message, TokenConfig value) {
        // getClass() dereferences value, so a null argument throws NullPointerException before the
        // field is touched, and the message keeps its earlier value.
        value.getClass();
        message.config = value;
    }

    public static void setTask(UpdateDeliveryTaskRequest2 message, Credentials value) {
        value.getClass();
        message.task = value;
    }

    public static void setFieldMask(UpdateDeliveryTaskRequest2 message, FieldMask value) {
        value.getClass();
        message.fieldMask = value;
    }

    public final Credentials getTask() {
        // An unset task yields Credentials' default instance, never null.
        return task == null ? Credentials.getDefaultInstance() : task;
    }

    public final FieldMask getFieldMask() {
        return fieldMask == null ? FieldMask.getDefaultInstance() : fieldMask;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new UpdateDeliveryTaskRequest2();
            case 4:
                return new OptionBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read into a local once. The second read under the
                // class lock means two threads racing here still create only one parser, and later
                // calls return without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateDeliveryTaskRequest2.class) {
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

    /** The request header, which the logger records with the request. */
    public final TokenConfig getMetadata() {
        return config == null ? TokenConfig.getDefaultInstance() : config;
    }
}
