/*
 * Message with a name, a timestamp target and a policy field. It follows the shared pattern: a
 * registered default instance, a builder factory, static setters that write into a given instance,
 * and dynamicMethod serving instances, builders, message info and a lazily shared parser.
 */
package app.transport;

public final class SettingsMessage4 extends MessageBase implements MessageOrBuilder {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private GnssTimestamp target;
    private PolicyMessage policy;
    private String name;

    static {
        SettingsMessage4 settingsMessage4 = new SettingsMessage4();
        DEFAULT_INSTANCE = settingsMessage4;
        MessageBase.registerDefaultInstance(SettingsMessage4.class, settingsMessage4);
    }

    public SettingsMessage4() {
        // name starts as an empty string rather than null, which matches setName, since setName
        // refuses null.
        this.name = "";
    }

    public static SettingsMessage4Builder newBuilder() {
        return (SettingsMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(SettingsMessage4 settingsMessage4, String str) {
        // getClass throws NullPointerException on null before the assignment, so the previous name
        // is kept.
        str.getClass();
        settingsMessage4.name = str;
    }

    public static void setTimestamp(SettingsMessage4 settingsMessage4, GnssTimestamp gnssTimestamp) {
        // There is no null check here; null is stored in target as given.
        settingsMessage4.target = gnssTimestamp;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        MessageParser messageParser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new SettingsMessage4Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = PARSER;
                if (messageParser == null) {
                    // Locking on the class object, together with the volatile PARSER, keeps a
                    // single DefaultInstanceParser even when first calls race.
                    synchronized (SettingsMessage4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
