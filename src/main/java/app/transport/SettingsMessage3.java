/*
 * Message type with three nested messages, two ints and a boolean, built around one registered
 * default instance. Static setters write straight into a passed instance: the three nested-message
 * setters refuse null, while the int and boolean setters accept any value. dynamicMethod answers
 * the base class's dispatch codes and lazily builds one shared parser.
 */
package app.transport;

public final class SettingsMessage3 extends MessageBase implements MessageOrBuilder {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private FlagMessage3 extras;
    private HeaderMessage header;
    private TimestampMessage options;
    private int version;
    private int count;
    private boolean enabled;

    static {
        SettingsMessage3 instance = new SettingsMessage3();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(SettingsMessage3.class, instance);
    }

    public static SettingsMessage3Builder newBuilder() {
        return (SettingsMessage3Builder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Stores into the header field; null throws NullPointerException before the field changes.
     */
    public static void setRouteChanged(SettingsMessage3 message, HeaderMessage header) {
        if(header == null) {
            throw new NullPointerException();
        }
        message.header = header;
    }


    /**
     * Stores into the options field, refusing null.
     */
    public static void setRemainingTime(SettingsMessage3 message, TimestampMessage tm) {
        if(tm == null) {
            throw new NullPointerException();
        }
        message.options = tm;
    }


    /**
     * Stores into the extras field, refusing null.
     */
    public static void setResetEvent(SettingsMessage3 message, FlagMessage3 fm) {
        if(fm == null) {
            throw new NullPointerException();
        }
        message.extras = fm;
    }


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 gives the byte 1, 3 the schema info, 4 a new message, 5 a builder, 6 the default
        // instance; 7 breaks out to the parser code, and 2 or any other code gives null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return MessageBase.newMessageInfo(SettingsMessage3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            }
            case 3: {
                return new SettingsMessage3();
            }
            case 4: {
                return new SettingsMessage3Builder(0);
            }
            case 5: {
                return SettingsMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                return null;
            }
        }
        // Volatile fast path, then a recheck under the class lock, so only one parser is ever
        // stored and later calls skip locking.
        MessageParser parser = SettingsMessage3.PARSER;
        if(parser == null) {
            synchronized(SettingsMessage3.class) {
                parser = SettingsMessage3.PARSER;
                if(parser == null) {
                    parser = new DefaultInstanceParser(SettingsMessage3.DEFAULT_INSTANCE);
                    SettingsMessage3.PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static SettingsMessage3 getDefaultInstance() {
        return SettingsMessage3.DEFAULT_INSTANCE;
    }

    /**
     * Stores into version; any int is accepted.
     */
    public static void setNavigationStatus(SettingsMessage3 message, int version) {
        message.version = version;
    }

    /**
     * Stores into count; any int, negative included, is accepted.
     */
    public static void setRemainingDistance(SettingsMessage3 message, int count) {
        message.count = count;
    }

    public static void setLocationChanged(SettingsMessage3 message) {
        // Only ever sets enabled to true; no method in this class clears it.
        message.enabled = true;
    }
}
