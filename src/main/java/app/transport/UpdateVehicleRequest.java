/*
 * Message carrying a name, revision, vehicle identity and two timestamps, with one shared default
 * instance and a lazily created parser. Fields are written only through static setters taking the
 * target instance, while dynamicMethod answers the base class's numbered requests for metadata,
 * new instances, builders and the parser.
 */
package app.transport;

public final class UpdateVehicleRequest extends BaseMessage implements SchemaMessage {
    private String name = "";
    private int revision;
    private VehicleIdentity vehicle;
    private GnssTimestamp updateMask;
    private GnssTimestamp location;

    @Override
    public final Object dynamicMethod(int method, Object arg, Object result) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 message info, 4 a new instance, 5
        // a builder, 6 the default instance, 7 the parser; 2 and unknown codes yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new UpdateVehicleRequest();
            case 4:
                return new ListBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked: the lock is taken only while PARSER is null, and the re-read
                // inside stops two threads from storing separate parsers.
                if (parser == null) {
                    synchronized (UpdateVehicleRequest.class) {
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

    public static UpdateVehicleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListBuilder newBuilder() {
        return (ListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public UpdateVehicleRequest() {
    }

    public static void setName(UpdateVehicleRequest instance, String str) {
        // getClass throws NullPointerException on null, so name is never null; setError checks the
        // same way, while setTimestamp and setLocation accept null.
        str.getClass();
        instance.name = str;
    }

    public static void setRevision(UpdateVehicleRequest instance, int i) {
        instance.revision = i;
    }

    public static void setError(UpdateVehicleRequest instance, VehicleIdentity vehicleIdentity) {
        vehicleIdentity.getClass();
        instance.vehicle = vehicleIdentity;
    }

    public static void setTimestamp(UpdateVehicleRequest instance, GnssTimestamp gnssTimestamp) {
        instance.updateMask = gnssTimestamp;
    }

    public static void setLocation(UpdateVehicleRequest instance, GnssTimestamp willSendOnline) {
        instance.location = willSendOnline;
    }

    private static final UpdateVehicleRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Runs at class load, so the default instance is registered before getDefaultInstance or
        // newBuilder can use it.
        UpdateVehicleRequest defaultInstance = new UpdateVehicleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UpdateVehicleRequest.class, defaultInstance);
    }
}
