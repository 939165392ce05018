/*
 * A large message with scalar, string, list and nested-message fields. Its static setters write
 * one value and turn on a bit in one of two int masks, bitField or versionCode. dynamicMethod
 * answers the runtime's numbered requests: schema info from a 120-entry array of field names and
 * verifier singletons, new instances, DefaultOptions builders, the shared default instance, and a
 * parser created once under a class lock. The static block registers the default instance after
 * DEFAULT_INSTANCE is built, because static initializers run in textual order.
 */
package app.transport;

public final class Settings2 extends BaseMessage implements SchemaMessage {
    /**
     * Volatile so a parser stored under the class lock in dynamicMethod is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile MessageParser PARSER;
    private static final Marker CONVERTER = new TaskDispatcher(4);
    private static final Settings2 DEFAULT_INSTANCE = new Settings2();
    /**
     * Primitive and nested-message fields start at Java defaults (false, 0 or null); each static
     * setter below writes one of them and turns on one mask bit.
     */
    private boolean verified;
    private int retryCount;
    private int maxRetries;
    private int timeoutMillis;
    private int sizeLimit;
    private int pageSize;
    private int pageCount;
    private boolean enabled;
    private int priority;
    private int weight;
    private int rank;
    private int offsetX;
    private int level;
    private int mode;
    private boolean active;
    private GeometryMessage geometry;
    private int width;
    private int height;
    private int depth;
    private int marginLeft;
    private int marginTop;
    private int padding;
    private int spacing;
    private int lineCount;
    private long startTime;
    private RouteInfoMessage routeInfo;
    private int angle;
    private LayoutMessage layout;
    private boolean visible;
    private int opacity;
    private int zIndex;
    private CounterMessage2 color;
    private int alignment;
    private long expiresAt;
    private int frameCount;
    private FleetMessage border;
    private ConfigPairMessage shadow;
    private long lastUpdate;
    private boolean locked;
    private boolean dirty;
    private long startOffset;
    private int zzab;
    private int zzac;
    private int zzad;
    private boolean selected;
    private int zzag;
    private StyleMessage style;
    private boolean zzai;
    private int kindValue;
    private EmptyMarker2 zzam;
    private EmptyMessage2 zzan;
    private LiteMessage region;
    private long zzap;
    private ConfigMessage4 filter;
    private ItemsMessage zzar;
    private boolean zzas;
    private int zzat;
    private int repeat;
    private boolean zzav;
    private boolean zzaw;
    private long zzax;
    private int zzay;
    private TintMessage tint;
    /**
     * Second bit mask, used by setAnchorValue, which turns on bit 5 (32) here instead of in
     * bitField.
     */
    private int versionCode;
    /**
     * Mask updated by the other setters: setSelected turns on bit 15, setKindValue bit 20 and
     * setSubtitle bit 21. Each uses |=, so bits that are already set stay set.
     */
    private int bitField;
    private int minWidth;
    private int maxWidth;
    private int minHeight;
    private int maxHeight;
    private int borderWidth;
    private int anchor;
    private int baseline;
    private int ordinal;
    private boolean compressed;
    private int quality;
    private boolean loaded;
    private boolean ready;
    private boolean failed;
    private boolean cancelled;
    private int attempts;
    private boolean restartable;
    private boolean primed;
    private boolean zzz;
    /**
     * String fields start non-null and list fields start as the shared empty protobuf list, so a
     * fresh instance holds no null in them.
     */
    private String label = "";
    private String summary = "";
    private ProtoList entries = BaseMessage.emptyProtobufList();
    private String zzaf = "";
    private ProtoList zzak = BaseMessage.emptyProtobufList();
    private String zzal = "";
    private String description = "";
    private String tooltip = "";
    private String footer = "";

    static {
        BaseMessage.registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
    }

    public static void setSubtitle(Settings2 instance, String value) {
        // getClass on a null value throws a NullPointerException, so a null subtitle is rejected
        // before the mask or the field changes.
        value.getClass();
        // 2097152 is 1 << 21, so only bit 21 of bitField changes.
        instance.bitField |= 2097152;
        instance.zzal = value;
    }

    public static DefaultOptions newBuilder() {
        // The returned builder is cast to DefaultOptions, the type dynamicMethod hands out for a
        // new builder.
        return (DefaultOptions) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSelected(Settings2 instance) {
        // 32768 is 1 << 15; selected can only be turned on here, never back off.
        instance.bitField |= 32768;
        instance.selected = true;
    }

    public static void setAnchorValue(Settings2 instance, int value) {
        // The argument is stored minus one. For example, setAnchorValue(instance, 3) keeps 2 in
        // anchor and turns on bit 5 (32) of versionCode, not bitField.
        instance.anchor = value - 1;
        instance.versionCode |= 32;
    }

    public static void setKindValue(Settings2 instance, int value) {
        // Also stored minus one, so a value of 1 becomes 0. 1048576 is 1 << 20 in bitField.
        instance.kindValue = value - 1;
        instance.bitField |= 1048576;
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        MessageParser parser;
        // method is shifted down by one: 1 yields the byte 1, 3 the schema info, 4 a new
        // Settings2, 5 a DefaultOptions, 6 the default instance and 7 the parser. Method 2, 0 and
        // any number above 7 yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Field layout and enum verifiers for the message schema.
                Object[] fieldInfo = new Object[120];
                // The array's 120 slots are each assigned once, in index order. The non-empty
                // names match private fields declared above, such as zzz at index 43 and zzad at
                // 65. Settings2Verifier17.INSTANCE fills both slot 17 and slot 19.
                fieldInfo[0] = "";
                fieldInfo[1] = "";
                fieldInfo[2] = "";
                fieldInfo[3] = "";
                fieldInfo[4] = Settings2Verifier4.INSTANCE;
                fieldInfo[5] = "";
                fieldInfo[6] = Settings2Verifier6.INSTANCE;
                fieldInfo[7] = "";
                fieldInfo[8] = Settings2Verifier8.INSTANCE;
                fieldInfo[9] = "";
                fieldInfo[10] = "";
                fieldInfo[11] = "";
                fieldInfo[12] = "";
                fieldInfo[13] = Settings2Verifier13.INSTANCE;
                fieldInfo[14] = "";
                fieldInfo[15] = "";
                fieldInfo[16] = "";
                fieldInfo[17] = Settings2Verifier17.INSTANCE;
                fieldInfo[18] = "";
                fieldInfo[19] = Settings2Verifier17.INSTANCE;
                fieldInfo[20] = "";
                fieldInfo[21] = Settings2Verifier21.INSTANCE;
                fieldInfo[22] = "";
                fieldInfo[23] = Settings2Verifier23.INSTANCE;
                fieldInfo[24] = "";
                fieldInfo[25] = Settings2Verifier25.INSTANCE;
                fieldInfo[26] = "";
                fieldInfo[27] = Settings2Verifier27.INSTANCE;
                fieldInfo[28] = "";
                fieldInfo[29] = Settings2Verifier29.INSTANCE;
                fieldInfo[30] = "";
                fieldInfo[31] = "";
                fieldInfo[32] = "";
                fieldInfo[33] = Settings2Verifier33.INSTANCE;
                fieldInfo[34] = "";
                fieldInfo[35] = "";
                fieldInfo[36] = Settings2Verifier36.INSTANCE;
                fieldInfo[37] = "";
                fieldInfo[38] = Settings2Verifier38.INSTANCE;
                fieldInfo[39] = "";
                fieldInfo[40] = "";
                fieldInfo[41] = Settings2Verifier41.INSTANCE;
                fieldInfo[42] = "";
                fieldInfo[43] = "zzz";
                fieldInfo[44] = "";
                fieldInfo[45] = "";
                fieldInfo[46] = Settings2Verifier46.INSTANCE;
                fieldInfo[47] = "";
                fieldInfo[48] = "";
                fieldInfo[49] = Settings2Verifier49.INSTANCE;
                fieldInfo[50] = "";
                fieldInfo[51] = "";
                fieldInfo[52] = Settings2Verifier52.INSTANCE;
                fieldInfo[53] = "";
                fieldInfo[54] = Settings2Verifier54.INSTANCE;
                fieldInfo[55] = "";
                fieldInfo[56] = Settings2Verifier56.INSTANCE;
                fieldInfo[57] = "";
                fieldInfo[58] = "";
                fieldInfo[59] = "";
                fieldInfo[60] = "";
                fieldInfo[61] = Settings2Verifier61.INSTANCE;
                fieldInfo[62] = "";
                fieldInfo[63] = "";
                fieldInfo[64] = Settings2Verifier64.INSTANCE;
                fieldInfo[65] = "zzad";
                fieldInfo[66] = Settings2Verifier66.INSTANCE;
                fieldInfo[67] = "zzab";
                fieldInfo[68] = Settings2Verifier68.INSTANCE;
                fieldInfo[69] = "zzac";
                fieldInfo[70] = "";
                fieldInfo[71] = "zzaf";
                fieldInfo[72] = "zzag";
                fieldInfo[73] = Settings2Verifier73.INSTANCE;
                fieldInfo[74] = "";
                fieldInfo[75] = "zzai";
                fieldInfo[76] = "";
                fieldInfo[77] = Settings2Verifier77.INSTANCE;
                fieldInfo[78] = "";
                fieldInfo[79] = "zzak";
                fieldInfo[80] = "zzal";
                fieldInfo[81] = "zzam";
                fieldInfo[82] = "zzan";
                fieldInfo[83] = "";
                fieldInfo[84] = "";
                fieldInfo[85] = "zzap";
                fieldInfo[86] = "";
                fieldInfo[87] = "zzar";
                fieldInfo[88] = "zzas";
                fieldInfo[89] = "zzat";
                fieldInfo[90] = "";
                fieldInfo[91] = "zzav";
                fieldInfo[92] = "zzaw";
                fieldInfo[93] = "zzax";
                fieldInfo[94] = "zzay";
                fieldInfo[95] = "";
                fieldInfo[96] = "";
                fieldInfo[97] = "";
                fieldInfo[98] = "";
                fieldInfo[99] = "";
                fieldInfo[100] = Settings2Verifier100.INSTANCE;
                fieldInfo[101] = "";
                fieldInfo[102] = "";
                fieldInfo[103] = "";
                fieldInfo[104] = "";
                fieldInfo[105] = "";
                fieldInfo[106] = "";
                fieldInfo[107] = "";
                fieldInfo[108] = "";
                fieldInfo[109] = "";
                fieldInfo[110] = Settings2Verifier110.INSTANCE;
                fieldInfo[111] = "";
                fieldInfo[112] = "";
                fieldInfo[113] = "";
                fieldInfo[114] = "";
                fieldInfo[115] = "";
                fieldInfo[116] = "";
                fieldInfo[117] = "";
                fieldInfo[118] = "";
                fieldInfo[119] = "";
                // The array is paired with DEFAULT_INSTANCE, so the schema info is built against
                // the shared default object.
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldInfo);
            case 3:
                return new Settings2();
            case 4:
                return new DefaultOptions(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once PARSER is set, callers return it without taking the lock.
                MessageParser cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                synchronized (Settings2.class) {
                    // Re-read under the lock because another thread may have stored a parser
                    // between the unlocked read and acquiring the lock. Only the first thread to
                    // find it null creates one.
                    MessageParser current = PARSER;
                    parser = current;
                    if (current == null) {
                        DefaultInstanceParser created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = created;
                        parser = created;
                    }
                }
                return parser;
        }
    }
}
