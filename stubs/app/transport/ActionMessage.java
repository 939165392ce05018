// Stand-in for a protobuf-lite message of the Driver SDK's event log that the tree does not hold:
// the Delivery Driver API usage event (DeliveryDriverApi calls), an item of TransportEventMessage.
// One of its events is set (a oneof); like the tree's messages it registers a blank schema.
package app.transport;

public final class ActionMessage extends BaseMessage implements SchemaMessage {
    private static final ActionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object event_;
    private int eventCase_;

    static {
        ActionMessage defaultInstance = new ActionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ActionMessage.class, defaultInstance);
    }

    public static ActionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ActionMessageBuilder newBuilder() {
        return (ActionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCreateInstance(ActionMessage message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 1;
    }

    public static void setGetInstance(ActionMessage message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 2;
    }

    public static void setClearInstance(ActionMessage message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 3;
    }

    public static void setGetDeliveryTaskManager(ActionMessage message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 4;
    }

    public static void setGetDeliveryVehicleManager(ActionMessage message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 5;
    }

    public static void setGetDeliveryVehicleReporter(ActionMessage message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 6;
    }

    public static void setGetDriverSdkVersion(ActionMessage message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 7;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Generated protobuf-lite messages pass here an info string that encodes their
                // fields, together with the field names (for a oneof, its value and case fields),
                // which the runtime reads to parse and serialize them; this stub passes only empty
                // strings, so none of its fields is described.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ActionMessage();
            case 4:
                return new ActionMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ActionMessage.class) {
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
