/*
 * Message wrapping a single float value, which callers set only through the static create method.
 * One default instance is registered at class load. dynamicMethod uses an operation code to return
 * fresh instances, DefaultPayload builders or a lazily built shared parser.
 */
package app.transport;

public final class FloatValue extends MessageBase implements MessageOrBuilder {
    private static volatile MessageParser parser;
    private static final FloatValue DEFAULT_INSTANCE;
    private float value;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation codes (minus one): 0 = initialized flag, 2 = schema info, 3 = new instance, 4 = new builder, 5 = default instance, 6 = parser
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            }
            case 3: return new FloatValue();
            case 4: return new DefaultPayload(0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once and locks only when it is null. It checks again
                // inside the lock, so concurrent first callers all get the same parser.
                MessageParser parser = FloatValue.parser;
                if (parser == null) {
                    synchronized (FloatValue.class) {
                        parser = FloatValue.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            FloatValue.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: return null;
        }
    }

    static {
        MessageBase.registerDefaultInstance(FloatValue.class, DEFAULT_INSTANCE = new FloatValue());
    }

    public static FloatValue create(float value) {
        // Starts from a builder of the shared default instance. When the held instance reports it
        // is not mutable, copyOnWrite runs before the write, so the float goes into an instance
        // the builder may change rather than into the default. For example, create(1.5f) returns a
        // built message whose value is 1.5.
        DefaultPayload builder = (DefaultPayload) DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((FloatValue) builder.instance).value = value;
        return (FloatValue) builder.build();
    }

    public static FloatValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
