/*
 * Message type holding a timestamp, a name, a repeated item list and a limits message, all built
 * around one registered default instance. Static setters write straight into a passed instance,
 * and the item list is swapped for a mutable copy before any append. dynamicMethod is the single
 * dispatch point the base class calls to get flags, schema info, new instances, builders, the
 * default instance or the shared parser, which it creates on first request.
 */
package app.transport;

public final class ConfigMessage6 extends MessageBase implements MessageOrBuilder {
    private static final ConfigMessage6 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private GnssTimestamp settings;
    private String name = "";
    private ProtoList items = MessageBase.emptyProtobufList();
    private LimitsMessage limits;

    static {
        // The static block runs before any other member is used, so DEFAULT_INSTANCE exists and is
        // registered before newBuilder or the parser code reads it.
        ConfigMessage6 instance = new ConfigMessage6();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ConfigMessage6.class, instance);
    }

    public static ConfigMessage6Builder newBuilder() {
        return (ConfigMessage6Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ConfigMessage6 message, String name) {
        // Null is refused with NullPointerException, so name stays non-null; it starts as an empty
        // string.
        if(name == null) {
            throw new NullPointerException();
        }
        message.name = name;
    }


    /**
     * Unlike setName, no null check is made, so null is stored as given.
     */
    public static void setTimestamp(ConfigMessage6 message, GnssTimestamp settings) {
        message.settings = settings;
    }

    public static void addAllItems(ConfigMessage6 message, Iterable values) {
        ProtoList protolist1 = message.items;
        // An immutable list is replaced by a mutable copy first, so addAll always writes into a
        // list that accepts changes.
        if(!protolist1.isMutable()) {
            message.items = MessageBase.mutableCopy(protolist1);
        }
        ProtoSerializer.addAll(values, message.items);
    }


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes start at 1: 1 gives the byte 1, 3 the schema info, 4 a fresh instance, 5 a new
        // builder, 6 the default instance, 7 breaks out to the parser code, and 2 or any other
        // code gives null.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                    "", "", "", ""
                });
            case 3:
                return new ConfigMessage6();
            case 4:
                return new ConfigMessage6Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
        }
        // Double-checked lazy creation: the volatile read skips locking once a parser exists, and
        // the second read under the class lock stops two threads from each storing their own
        // parser.
        MessageParser parser = ConfigMessage6.PARSER;
        if(parser == null) {
            Class lockClass = ConfigMessage6.class;
            synchronized(lockClass) {
                parser = ConfigMessage6.PARSER;
                if(parser == null) {
                    parser = new DefaultInstanceParser(ConfigMessage6.DEFAULT_INSTANCE);
                    ConfigMessage6.PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static ConfigMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
