/*
 * Stores a RouteRequest header, a name string, a VehicleState and a FieldMask update mask. Static
 * setters refuse null through getClass(), and getters never return null: name starts as the empty
 * string, and the message-typed getters fall back to each type's default instance. A single
 * default instance is registered at class load. newBuilder and dynamicMethod's builder case both
 * work with EntryListBuilder, and the parser is made lazily, once.
 */
package app.transport;

/** Fleet Engine UpdateVehicle request: the vehicle's name, its new state and the fields of it to update. */
public final class UpdateVehicleRequest2 extends BaseMessage implements SchemaMessage {
    private static final UpdateVehicleRequest2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private RouteRequest header;
    /**
     * name starts empty, so getName returns a non-null string even before setName runs.
     */
    private String name = "";
    private VehicleState vehicle;
    private FieldMask updateMask;

    static {
        UpdateVehicleRequest2 defaultInstance = new UpdateVehicleRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UpdateVehicleRequest2.class, defaultInstance);
    }

    public static UpdateVehicleRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHeader(UpdateVehicleRequest2 request, RouteRequest value) {
        value.getClass();
        request.header = value;
    }

    public static void setName(UpdateVehicleRequest2 request, String value) {
        value.getClass();
        request.name = value;
    }

    public static void setVehicle(UpdateVehicleRequest2 request, VehicleState value) {
        value.getClass();
        request.vehicle = value;
    }

    public static void setUpdateMask(UpdateVehicleRequest2 request, FieldMask value) {
        value.getClass();
        request.updateMask = value;
    }

    public final String getName() {
        return name;
    }

    public final VehicleState getVehicle() {
        // An unset vehicle gives VehicleState's default instance, so callers can read it without a
        // null check.
        return vehicle == null ? VehicleState.getDefaultInstance() : vehicle;
    }

    public final FieldMask getUpdateMask() {
        return updateMask == null ? FieldMask.getDefaultInstance() : updateMask;
    }

    public static EntryListBuilder newBuilder() {
        // The cast names the same builder type that case 4 of dynamicMethod constructs, so the two
        // must be changed together.
        return (EntryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new UpdateVehicleRequest2();
            case 4:
                return new EntryListBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser exists, and the re-read inside
                // the lock stops a second thread from replacing a parser already published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateVehicleRequest2.class) {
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
    public final RouteRequest getMetadata() {
        return header == null ? RouteRequest.getDefaultInstance() : header;
    }
}
