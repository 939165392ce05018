/*
 * Message with a vehicle id, a TokenConfig position and a timestamp; setters fill vehicleId and
 * position on a given instance, and the one default instance is reachable through both
 * getDefaultInstance and getSharedDefaultInstance.
 */
package app.transport;

public final class VehicleTelemetry extends BaseMessage implements SchemaMessage {
    private String vehicleId = "";
    private TokenConfig position;
    private long timestamp;

    @Override
    public final Object dynamicMethod(int method, Object arg, Object result) {
        // Same codes as the other messages: 4 returns a new VehicleTelemetry, 5 a ValueBuilder, 7
        // the cached parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new VehicleTelemetry();
            case 4:
                return new ValueBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Fast path skips the lock once PARSER has been published through the volatile
                // field.
                if (parser == null) {
                    synchronized (VehicleTelemetry.class) {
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

    public static VehicleTelemetry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueBuilder newBuilder() {
        return (ValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public VehicleTelemetry() {
    }

    public static void setPosition(VehicleTelemetry instance, TokenConfig tokenConfig) {
        // Both setters reject null via getClass, so vehicleId and any position they store are
        // never null.
        tokenConfig.getClass();
        instance.position = tokenConfig;
    }

    public static void setVehicleId(VehicleTelemetry instance, String str) {
        str.getClass();
        instance.vehicleId = str;
    }

    private static final VehicleTelemetry DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Registered at class load so lookups by class find this instance.
        VehicleTelemetry defaultInstance = new VehicleTelemetry();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VehicleTelemetry.class, defaultInstance);
    }

     /**
      * Returns the same object as getDefaultInstance.
      */
     public static VehicleTelemetry getSharedDefaultInstance() {
         return DEFAULT_INSTANCE;
     }
}
