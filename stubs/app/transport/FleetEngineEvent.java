// Stand-in for a protobuf-lite message of the Driver SDK's event log that the tree does not hold:
// the Fleet Engine usage event (the vehicle reporter's Fleet Engine calls), an item of TransportEventMessage.
// One of its events is set (a oneof); like the tree's messages it registers a blank schema.
package app.transport;

public final class FleetEngineEvent extends BaseMessage implements SchemaMessage {
    private static final FleetEngineEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object event_;
    private int eventCase_;

    static {
        FleetEngineEvent defaultInstance = new FleetEngineEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(FleetEngineEvent.class, defaultInstance);
    }

    public static FleetEngineEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FleetEngineEventBuilder newBuilder() {
        return (FleetEngineEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCreateInstance(FleetEngineEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 1;
    }

    public static void setGetInstance(FleetEngineEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 2;
    }

    public static void setClearInstance(FleetEngineEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 3;
    }

    public static void setLocationReportingInterval(FleetEngineEvent message, TimestampMessage value) {
        value.getClass();
        message.event_ = value;
        message.eventCase_ = 4;
    }

    public static void setGetLocationReportingInterval(FleetEngineEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 5;
    }

    public static void setSupplementalLocation(FleetEngineEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 6;
    }

    public static void setLocationTracking(FleetEngineEvent message, FlagMessage2 value) {
        value.getClass();
        message.event_ = value;
        message.eventCase_ = 7;
    }

    public static void setVehicleState(FleetEngineEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 8;
    }

    public static void setIsLocationTrackingEnabled(FleetEngineEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 9;
    }

    public static void setFleetEngineConfig(FleetEngineEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 10;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // With the blank message info in case 2, the schema lists no fields, so the oneof value
        // that the static setters store in event_ and eventCase_ is neither written nor read on
        // the wire, unlike a generated message whose info names its fields.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new FleetEngineEvent();
            case 4:
                return new FleetEngineEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FleetEngineEvent.class) {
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
