/*
 * A message of three booleans that start false; the static setters here can only switch them on,
 * never off. When the class loads, it registers one empty default instance. newBuilder derives
 * builders from that instance, and dynamicMethod serves numbered requests.
 */
package app.transport;

public final class FlagMessage3 extends BaseMessage implements SchemaMessage {
    private static volatile MessageParser PARSER;
    private static final FlagMessage3 DEFAULT_INSTANCE;
    private boolean enabledA;
    private boolean enabledB;
    private boolean enabledC;

    public FlagMessage3() {
    }

    public static FlagMessage3Builder newBuilder() {
        return (FlagMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Subtracting 1 maps request numbers 1 to 7 onto cases 0 to 6. Case 0 returns the byte 1,
        // and case 2 builds schema info from a three-element array.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FlagMessage3();
            case 4:
                return new FlagMessage3Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second check under the class lock makes concurrent first calls share one
                    // DefaultInstanceParser.
                    synchronized (FlagMessage3.class) {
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
        FlagMessage3 instance = new FlagMessage3();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefaultInstance(FlagMessage3.class, instance);
    }

    public static FlagMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each setter forces its flag to true, so calling it again changes nothing.
     */
    public static void setNavReset(FlagMessage3 message) {
        message.enabledA = true;
    }

    public static void setNavResetError(FlagMessage3 message) {
        message.enabledB = true;
    }

    public static void setFleetEngineHandlerReset(FlagMessage3 message) {
        message.enabledC = true;
    }
}
