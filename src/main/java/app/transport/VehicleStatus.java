/*
 * Message that records one of five choices: each setter stores Boolean.TRUE in value and a
 * distinct number in kind, so the latest setter call decides kind and overwrites earlier ones.
 * Default instance, builder and parser follow the same pattern as the other messages here.
 */
package app.transport;

public final class VehicleStatus extends BaseMessage implements SchemaMessage {
    /**
     * Holds the payload of whichever choice kind names; every setter here stores Boolean.TRUE.
     */
    private Object value;
    /**
     * 0 means no choice has been set; setters use 1 to 5, e.g. setGetStops after setCreateInstance
     * leaves kind at 4.
     */
    private int kind = 0;

    @Override
    public final Object dynamicMethod(int method, Object arg, Object result) {
        // Shifted by one, so code 5 yields a new MapBuilder and code 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new VehicleStatus();
            case 4:
                return new MapBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The lock is entered only while no parser has been published yet.
                if (parser == null) {
                    synchronized (VehicleStatus.class) {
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

    public static VehicleStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapBuilder newBuilder() {
        return (MapBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public VehicleStatus() {
    }

    public static void setCreateInstance(VehicleStatus instance) {
        instance.value = Boolean.TRUE;
        instance.kind = 1;
    }

    public static void setGetInstance(VehicleStatus instance) {
        instance.value = Boolean.TRUE;
        instance.kind = 2;
    }

    public static void setClearInstance(VehicleStatus instance) {
        instance.value = Boolean.TRUE;
        instance.kind = 3;
    }

    public static void setGetStops(VehicleStatus instance) {
        instance.value = Boolean.TRUE;
        instance.kind = 4;
    }

    public static void setGetVehicleRouteOverview(VehicleStatus instance) {
        instance.value = Boolean.TRUE;
        instance.kind = 5;
    }

    private static final VehicleStatus DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Built during class initialisation with no setter applied, so its kind stays 0.
        VehicleStatus defaultInstance = new VehicleStatus();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VehicleStatus.class, defaultInstance);
    }
}
