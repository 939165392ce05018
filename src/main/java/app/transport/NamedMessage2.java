/*
 * Message with a single name whose presence is tracked in a bit field; it is also the value type
 * of two extensions created when the class loads. The static block registers the default instance
 * first and then builds both extension descriptors from it, so the registration must stay ahead of
 * them. The static setName writes into a given instance and marks the name as set.
 */
package app.transport;

import java.util.Objects;

public final class NamedMessage2 extends MessageBase implements MessageOrBuilder {
    private static volatile MessageParser parser;
    private static final NamedMessage2 DEFAULT_INSTANCE;
    public static final ExtensionDescriptor nameExtension;
    public static final ExtensionDescriptor idExtension;
    /**
     * Bit 0 is set by setName; none of the code shown here clears it.
     */
    private int bitField;
    private String name;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation codes (minus one): 0 = initialized flag, 2 = schema info, 3 = new instance, 4 = new builder, 5 = default instance, 6 = parser
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: {
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: return new NamedMessage2();
            case 4: return new NamedMessage2Builder(0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = NamedMessage2.parser;
                if (parser == null) {
                    synchronized (NamedMessage2.class) {
                        parser = NamedMessage2.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            NamedMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: return null;
        }
    }

    static {
        MessageBase.registerDefaultInstance(NamedMessage2.class, DEFAULT_INSTANCE = new NamedMessage2());

        // Both extensions use the message field type with this class as value type and its default
        // instance for both instance arguments. They differ only in the descriptor object, a
        // NameMarker default instance here and a fresh ProtoFlag default instance below.
        NameMarker descriptor = NameMarker.getDefaultInstance();
        FieldType messageType = FieldType.MESSAGE;
        nameExtension = MessageBase.newExtension(descriptor, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 454203494, messageType, NamedMessage2.class);

        ProtoFlag booleanFlagDescriptor = ProtoFlag.newDefaultInstance();
        idExtension = MessageBase.newExtension(booleanFlagDescriptor, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 482076223, messageType, NamedMessage2.class);
    }

    public NamedMessage2() {
        // The name starts empty rather than null, with its presence bit still clear.
        this.name = "";
    }

    public static NamedMessage2Builder newBuilder() {
        return (NamedMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NamedMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(NamedMessage2 builder, String value) {
        // A null value throws before the bit is set, so a failed call leaves both the bit and the
        // name unchanged.
        Objects.requireNonNull(value);
        builder.bitField |= 1;
        builder.name = value;
    }
}
