// Stand-in for a protobuf-lite message of the Driver SDK's event log that the tree does not hold:
// the delivery vehicle manager usage event, an item of TransportEventMessage.
// One of its events is set (a oneof); like the tree's messages it registers a blank schema.
package app.transport;

public final class VehicleManagerEvent extends BaseMessage implements SchemaMessage {
    private static final VehicleManagerEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object event_;
    private int eventCase_;

    static {
        VehicleManagerEvent defaultInstance = new VehicleManagerEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VehicleManagerEvent.class, defaultInstance);
    }

    public static VehicleManagerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VehicleManagerEventBuilder newBuilder() {
        return (VehicleManagerEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setGetVehicle(VehicleManagerEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 1;
    }

    public static void setCreateVehicle(VehicleManagerEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 2;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new VehicleManagerEvent();
            case 4:
                return new VehicleManagerEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VehicleManagerEvent.class) {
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
