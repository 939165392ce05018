/*
 * Holds a timestamp, a repeated items list, a label string and a VehicleIdentity source. Static
 * setters that take the target instance change these fields, and a dynamicMethod supplies, by
 * numeric code, the schema info, new messages, builders, the default instance or a lazily created
 * parser. addAllItems copies the list to a mutable form first when needed. setName and setError
 * reject null, while setTimestamp accepts it.
 */
package app.transport;

public final class TripQuery extends BaseMessage implements SchemaMessage {
    private static final TripQuery DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private GnssTimestamp options;
    /**
     * Starts as the list from BaseMessage.emptyProtobufList(); addAllItems swaps it for a mutable
     * copy before the first append if it reports itself immutable.
     */
    private ProtoList items = BaseMessage.emptyProtobufList();
    private String label = "";
    private VehicleIdentity source;

    public TripQuery() {
    }

    public static TripQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TripQueryBuilder newBuilder() {
        // The cast relies on code 5 of dynamicMethod returning a TripQueryBuilder.
        return (TripQueryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(TripQuery tripQuery, String str) {
        // A null name throws NullPointerException here and leaves label unchanged.
        str.getClass();
        tripQuery.label = str;
    }

    public static void setError(TripQuery tripQuery, VehicleIdentity vehicleIdentity) {
        vehicleIdentity.getClass();
        tripQuery.source = vehicleIdentity;
    }

    public static void setTimestamp(TripQuery tripQuery, GnssTimestamp gnssTimestamp) {
        // No null check, so null leaves the timestamp unset.
        tripQuery.options = gnssTimestamp;
    }

    public static void addAllItems(TripQuery tripQuery, Iterable iterable) {
        ProtoList protoListItems = tripQuery.items;
        // The check runs on every call but copies only while the list is immutable, so later calls
        // append to the same mutable list in place.
        if (!protoListItems.isMutable()) {
            ProtoList mutableCopy = BaseMessage.mutableCopy(protoListItems);
            tripQuery.items = mutableCopy;
        }
        ProtoSerializer.addAll(iterable, tripQuery.items);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Example: code 4 becomes 3 and returns a new TripQuery, code 6 becomes 5 and returns the
        // shared default instance, and code 2 becomes 1, matches nothing and returns null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return null;
                            }
                            MessageParser messageParser = PARSER;
                            if (messageParser == null) {
                                // Re-reading PARSER under the class lock keeps two racing threads
                                // from each creating a parser; the second thread returns the one
                                // the first stored.
                                synchronized (TripQuery.class) {
                                    MessageParser messageParser2 = PARSER;
                                    messageParser = messageParser2;
                                    if (messageParser2 == null) {
                                        DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = defaultInstanceParser;
                                        messageParser = defaultInstanceParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TripQueryBuilder(0);
                }
                return new TripQuery();
            }
            Object[] objArr = {"", "", "", ""};
            String objectsToString = "";
            TripQuery messageInfo = DEFAULT_INSTANCE;
            return BaseMessage.newMessageInfo(messageInfo, objectsToString, objArr);
        }
        return (byte) 1;
    }

    static {
        // The default instance is created and registered once, at class load.
        DEFAULT_INSTANCE = new TripQuery();
        BaseMessage.registerDefaultInstance(TripQuery.class, DEFAULT_INSTANCE);
    }
}
