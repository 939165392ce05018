/*
 * Message holding a description plus a one-of value. valueCase records which kind value holds: 2
 * long, 3 boolean, 4 double, 5 string, 6 bytes. Each static setter writes the case and the value
 * together, so setting one kind drops the previous one. Each getter returns its kind only when the
 * case matches, and otherwise a default.
 */
package app.transport;

public final class ProtoValue extends BaseMessage implements SchemaMessage {
    private static final ProtoValue DEFAULT_INSTANCE;
    private int bitField0;
    private String description = "";
    private Object value;
    /**
     * 0 means no value has been set.
     */
    private int valueCase = 0;
    private static volatile MessageParser PARSER;

    static {
        ProtoValue protoValue = new ProtoValue();
        DEFAULT_INSTANCE = protoValue;
        BaseMessage.registerDefaultInstance(ProtoValue.class, protoValue);
    }

    public static ProtoValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoValueBuilder newBuilder() {
        return (ProtoValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getDescription() {
        return this.description;
    }

    public final double getDouble() {
        if (this.valueCase == 4) {
            return ((Double) this.value).doubleValue();
        }
        // Any other case yields 0.0; after setLong, for example, this returns 0.0.
        return 0.0d;
    }

    // maps the stored field number to the value-case constant; an unset value maps to 6
    public final int getValueCase() {
        // For example, a stored 5 (string) returns 4, and an unrecognized number returns 0.
        switch (this.valueCase) {
            case 0:
                return 6;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return 0;
        }
    }

    public final ByteData getBytes() {
        if (this.valueCase == 6) {
            return (ByteData) this.value;
        }
        // Empty bytes when another kind, or none, is set.
        return ByteData.EMPTY;
    }

    public final String getString() {
        if (this.valueCase == 5) {
            return (String) this.value;
        }
        return "";
    }

    public static void setBool(ProtoValue protoValue, boolean z) {
        // Switches the case to boolean; the boxed value replaces whatever kind was stored.
        protoValue.valueCase = 3;
        protoValue.value = Boolean.valueOf(z);
    }

    public static void setString(ProtoValue protoValue, String str) {
        // getClass throws NullPointerException for a null string before any field changes.
        str.getClass();
        protoValue.valueCase = 5;
        protoValue.value = str;
    }

    public static void setBytes(ProtoValue protoValue, ByteData byteData) {
        byteData.getClass();
        protoValue.valueCase = 6;
        protoValue.value = byteData;
    }

    public static void setDescription(ProtoValue protoValue, String str) {
        str.getClass();
        // Sets bit 0 of the presence mask; the one-of value is tracked by valueCase instead.
        protoValue.bitField0 |= 1;
        protoValue.description = str;
    }

    public static void setLong(ProtoValue protoValue, long j) {
        protoValue.valueCase = 2;
        protoValue.value = Long.valueOf(j);
    }

    public static void setDouble(ProtoValue protoValue, double d) {
        protoValue.valueCase = 4;
        protoValue.value = Double.valueOf(d);
    }

    public final boolean getBool() {
        if (this.valueCase == 3) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final long getLong() {
        if (this.valueCase == 2) {
            return ((Long) this.value).longValue();
        }
        return 0;
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // After the shift by one, 1 gives byte 1, 3 message info with four empty entries, 4 a new
        // ProtoValue, 5 a builder, 6 the default instance, 7 the parser, and others null.
        int method = i - 1;
        if (method != 0) {
            switch (method) {
                case 2:
                    Object[] objArr = {"", "", "", ""};
                    return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    break;
                case 4:
                    return new ProtoValueBuilder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    MessageParser messageParser = PARSER;
                    // Double-checked on the volatile field, so only one parser is ever stored.
                    if (messageParser == null) {
                        synchronized (ProtoValue.class) {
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
        } else {
            return (byte) 1;
        }
        return new ProtoValue();
    }
}
