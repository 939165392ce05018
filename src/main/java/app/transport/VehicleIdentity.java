/*
 * Message holding an integer type and a vehicle id string, using the same default-instance and
 * lazy-parser scheme as the other messages here; setCode and setMessage write those two fields on
 * a given instance.
 */
package app.transport;

public final class VehicleIdentity extends BaseMessage implements SchemaMessage {
    private int type;
    private String vehicleId = "";

    @Override
    public final Object dynamicMethod(int method, Object arg, Object result) {
        // Example: method 7 becomes case 6 and returns the shared parser; method 2 becomes case 1,
        // which has no branch and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new VehicleIdentity();
            case 4:
                return new ItemBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VehicleIdentity.class) {
                        parser = PARSER;
                        // Checked again under the lock so only one parser is ever stored.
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

    public static VehicleIdentity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemBuilder newBuilder() {
        return (ItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public VehicleIdentity() {
    }

    public static void setCode(VehicleIdentity instance, int i) {
        instance.type = i;
    }

    public static void setMessage(VehicleIdentity instance, String str) {
        // Rejects null through getClass, keeping vehicleId non-null as it is by default.
        str.getClass();
        instance.vehicleId = str;
    }

    private static final VehicleIdentity DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Created and registered during class initialisation, before any static accessor can
        // return it.
        VehicleIdentity defaultInstance = new VehicleIdentity();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VehicleIdentity.class, defaultInstance);
    }
}
