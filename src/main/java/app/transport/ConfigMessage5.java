/*
 * Holds a name, a VehicleIdentity and two GnssTimestamp values as a message built on one default
 * instance that is registered when the class loads. Static setters write straight into a given
 * instance: setError and setName reject null, while setLocation and setTimestamp store whatever
 * they receive. newBuilder derives builders from the default instance, and dynamicMethod answers
 * numbered requests.
 */
package app.transport;

public final class ConfigMessage5 extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    private VehicleIdentity primary;
    private String name;
    private GnssTimestamp tertiary;
    private GnssTimestamp secondary;

    public ConfigMessage5() {
        this.name = "";
    }

    public static ConfigMessage5Builder newBuilder() {
        return (ConfigMessage5Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setError(ConfigMessage5 cfg, VehicleIdentity info) {
        // This is a null check by side effect: a null info throws before primary is replaced.
        info.getClass();
        cfg.primary = info;
    }

    public static void setLocation(ConfigMessage5 cfg, GnssTimestamp info) {
        cfg.tertiary = info;
    }

    public static void setTimestamp(ConfigMessage5 cfg, GnssTimestamp info) {
        cfg.secondary = info;
    }

    public static void setName(ConfigMessage5 cfg, String value) {
        value.getClass();
        cfg.name = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request n is handled as case n-1. Request 7 returns the parser, built on first use, and
        // numbers outside 1 to 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{
                        "", "", "", ""
                };
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new ConfigMessage5Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the lock ensures that only one parser is ever
                    // stored, even when several threads reach this point together.
                    synchronized (ConfigMessage5.class) {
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

    static {
        // Runs during class initialisation, so DEFAULT_INSTANCE exists before newBuilder or
        // dynamicMethod can use it.
        ConfigMessage5 instance = new ConfigMessage5();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefaultInstance(ConfigMessage5.class, instance);
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
