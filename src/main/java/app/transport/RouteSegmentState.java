/*
 * Holds a route segment state message: a vehicle id, status bytes, a route name, segment and tag
 * lists, an enabled flag and a timestamp. Static setters mutate a given instance in place, each
 * ORing a presence bit into bitField0_ (0x1 vehicle id, 0x2 status, 0x4 route name, 0x8 enabled,
 * 0x10 timestamp) next to the value, while the add methods grow the two lists. Getters and
 * hasStatus read the values back. A static block registers the default instance, newBuilder
 * derives builders from it, and dynamicMethod serves instances, builders and a lazily created
 * parser.
 */
package app.transport;

/**
 * Lite message describing the state of a route segment.
 */
public final class RouteSegmentState extends BaseMessage implements SchemaMessage {

    /**
     * Presence bits are only ever ORed in by the setters below and never cleared in this class.
     */
    private int bitField0_;
    private String vehicleId_ = "";
    private ByteData status_ =
            ByteData.EMPTY;
    private String routeName_ = "";
    private ProtoList
            segments_ = emptyProtobufList();
    private ProtoList tags_ = emptyProtobufList();
    private boolean enabled_;
    private long timestamp_;

    private static final RouteSegmentState DEFAULT_INSTANCE;
    static {
        RouteSegmentState defaultInstance = new RouteSegmentState();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(RouteSegmentState.class, defaultInstance);
    }

    /**
     * Builders come from the registered default instance's createBuilder, and the result is cast
     * to RouteSegmentStateBuilder.
     */
    public static RouteSegmentStateBuilder newBuilder() {
        return (RouteSegmentStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RouteSegmentState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVehicleId(RouteSegmentState instance, String nameKey) {
        // getClass on a null nameKey throws NullPointerException before the bit or field changes,
        // so a rejected call leaves the instance untouched.
        nameKey.getClass();
        instance.bitField0_ |= 0x00000001;
        instance.vehicleId_ = nameKey;
    }

    /**
     * Sets bit 0x2, the bit hasStatus reads, whatever the bytes are, so an explicitly set empty
     * status still reports as present.
     */
    public static void setStatus(RouteSegmentState instance, LiteralByteData statusSummary) {
        instance.bitField0_ |= 0x00000002;
        instance.status_ = statusSummary;
    }

    public static void setRouteName(RouteSegmentState instance, String routeName) {
        // Null is rejected the same way as in setVehicleId, ahead of setting bit 0x4.
        routeName.getClass();
        instance.bitField0_ |= 0x00000004;
        instance.routeName_ = routeName;
    }

    /**
     * A null value throws at getClass before anything changes. When the current list reports
     * itself unmodifiable, it is swapped for mutableCopy first, so the add always lands on a list
     * that accepts it.
     */
    public static void addSegment(RouteSegmentState instance, StatusValue value) {
        value.getClass();
        ProtoList
                tmp = instance.segments_;
        if (!tmp.isModifiable()) {
            instance.segments_ = mutableCopy(tmp);
        }
        instance.segments_.add(value);
    }

    /**
     * Follows the same null check and copy-before-add rule as addSegment, applied to tag strings.
     */
    public static void addTag(RouteSegmentState instance, String value) {
        value.getClass();
        ProtoList tmp = instance.tags_;
        if (!tmp.isModifiable()) {
            instance.tags_ = mutableCopy(tmp);
        }
        instance.tags_.add(value);
    }

    /**
     * Booleans and longs need no null check; the bit is set even when the value equals the field's
     * initial value, e.g. false or 0.
     */
    public static void setEnabled(RouteSegmentState instance, boolean value) {
        instance.bitField0_ |= 0x00000008;
        instance.enabled_ = value;
    }

    public static void setTimestamp(RouteSegmentState instance, long value) {
        instance.bitField0_ |= 0x00000010;
        instance.timestamp_ = value;
    }

    /**
     * Dispatches on method minus one, like DeviceSettings: method 1 returns byte 1, 3 message info
     * whose object array carries StatusValue.class, 4 a new instance, 5 a
     * RouteSegmentStateBuilder, 6 the default instance and 7 the parser. Anything else returns
     * null.
     */
    @Override
    public final Object dynamicMethod(
            int method,
            Object arg1,
            Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects =
                        new Object[] {"", "", "", "", "", StatusValue.class, "", "", ""};
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new RouteSegmentState();
            case 4:
                return new RouteSegmentStateBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Uses double-checked creation under the class lock, so concurrent first calls
                    // share one DefaultInstanceParser.
                    MessageParser path =
                            PARSER;
                    if (path == null) {
                        synchronized (RouteSegmentState.class) {
                            path =
                                    PARSER;
                            if (path == null) {
                                path =
                                        new DefaultInstanceParser(
                                                DEFAULT_INSTANCE);
                                PARSER = path;
                            }
                        }
                    }
                    return path;
                }
            default:
                return null;
        }
    }

    /**
     * Written only under the class lock in dynamicMethod; volatile so readers see a fully built
     * parser.
     */
    private static volatile MessageParser PARSER;

    public final String getVehicleId() {
        return vehicleId_;
    }

    /**
     * True only after setStatus has run on this instance; the other getters return their initial
     * values when never set.
     */
    public final boolean hasStatus() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public final ByteData getStatus() {
        return status_;
    }

    public final String getRouteName() {
        return routeName_;
    }

    /**
     * Returns the live list field rather than a copy made here; addSegment may replace it with a
     * mutable copy later.
     */
    public final ProtoList
            getSegments() {
        return segments_;
    }

    public final long getTimestamp() {
        return timestamp_;
    }
}
