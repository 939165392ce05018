/*
 * Defines an authentication request message that holds a vehicle identity header, two timestamp
 * fields and a name. A single default instance is built and registered in the static block.
 * dynamicMethod uses an operation code to hand out that instance, fresh instances,
 * AuthRequestBuilder objects or a lazily created parser. The static setters write straight into
 * the instance they are given rather than returning a copy.
 */
package app.transport;

import java.util.Objects;

public final class AuthRequest extends MessageBase implements MessageOrBuilder {
    private static volatile MessageParser parser;
    private static final AuthRequest DEFAULT_INSTANCE;
    private VehicleIdentity header;
    private GnssTimestamp payload;
    /**
     * Starts as the empty string rather than null, which matches setName's refusal of null.
     */
    private String name = "";
    private GnssTimestamp extra;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation codes (minus one): 0 = initialized flag, 2 = schema info, 3 = new instance, 4 = new builder, 5 = default instance, 6 = parser
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: {
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: return new AuthRequest();
            case 4: return new AuthRequestBuilder(0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once into a local. Only when
                // it is null does the thread lock the class and check again, so at most one parser
                // is created and every caller sees the same one.
                MessageParser parser = AuthRequest.parser;
                if (parser == null) {
                    synchronized (AuthRequest.class) {
                        parser = AuthRequest.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            AuthRequest.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: return null;
        }
    }

    static {
        MessageBase.registerDefaultInstance(AuthRequest.class, DEFAULT_INSTANCE = new AuthRequest());
    }

    public static AuthRequestBuilder newBuilder() {
        return (AuthRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(AuthRequest message, String name) {
        // A null name throws NullPointerException before the assignment, so name is never null.
        Objects.requireNonNull(name);
        message.name = name;
    }

    public static void setHeader(AuthRequest message, VehicleIdentity header) {
        Objects.requireNonNull(header);
        message.header = header;
    }

    public static void setPayload(AuthRequest message, GnssTimestamp payload) {
        // Unlike name and header, payload and extra are stored without a null check, so passing
        // null clears them.
        message.payload = payload;
    }

    public static void setExtra(AuthRequest message, GnssTimestamp extra) {
        message.extra = extra;
    }
}
