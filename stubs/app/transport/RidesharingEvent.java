// Stand-in for a protobuf-lite message of the Driver SDK's event log that the tree does not hold:
// the Ridesharing Driver API usage event (RidesharingDriverApi calls), an item of TransportEventMessage.
// One of its events is set (a oneof); like the tree's messages it registers a blank schema.
package app.transport;

public final class RidesharingEvent extends BaseMessage implements SchemaMessage {
    private static final RidesharingEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object event_;
    private int eventCase_;

    static {
        RidesharingEvent defaultInstance = new RidesharingEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RidesharingEvent.class, defaultInstance);
    }

    public static RidesharingEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RidesharingEventBuilder newBuilder() {
        return (RidesharingEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCreateInstance(RidesharingEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 1;
    }

    public static void setGetInstance(RidesharingEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 2;
    }

    public static void setClearInstance(RidesharingEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 3;
    }

    public static void setGetRidesharingVehicleManager(RidesharingEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 4;
    }

    public static void setGetRidesharingVehicleReporter(RidesharingEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 5;
    }

    public static void setGetDriverSdkVersion(RidesharingEvent message) {
        message.event_ = Boolean.TRUE;
        message.eventCase_ = 6;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike protoc's generated lite code, which passes an encoded field table naming
                // event_ and eventCase_, this stub names no field, so the schema leaves out the
                // event that the static setters store.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new RidesharingEvent();
            case 4:
                return new RidesharingEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RidesharingEvent.class) {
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
