/*
 * Holds a client's host, path, retry count, policy and options as a message that shares one
 * default instance, built and registered when the class loads. Static setters write straight into
 * a given instance, and newBuilder derives a builder from the default instance. dynamicMethod
 * answers numbered requests from the base class: it returns the default instance, a new instance,
 * a builder, schema info or a parser that is created on first use.
 */
package app.transport;

public final class ClientConfig extends BaseMessage implements SchemaMessage {
    /**
     * Created on the first parser request and published through this volatile field, so any thread
     * that reads it sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final ClientConfig DEFAULT_INSTANCE;
    private PolicyMessage policy;
    private int retryCount;
    private String path;
    private DoubleMessage options;
    private String host;

    public ClientConfig() {
        // Both strings start empty rather than null, so a new or default instance never reports a
        // null host or path.
        this.host = "";
        this.path = "";
    }

    public static ClientConfigBuilder newBuilder() {
        return (ClientConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOptions(ClientConfig config, DoubleMessage message) {
        // getClass is called only for its side effect: a null message throws NullPointerException
        // before options changes.
        message.getClass();
        config.options = message;
    }

    public final DoubleMessage getOptions() {
        DoubleMessage result = this.options;
        // An unset options field reads as DoubleMessage.getDefaultInstanceCopy() rather than null.
        return result == null ? DoubleMessage.getDefaultInstanceCopy() : result;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Request numbers start at 1, so subtracting 1 maps them to cases 0 to 6, and any other
        // number yields null. For example, request 7 lands in case 6 and returns the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ""};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new ClientConfig();
            case 4:
                return new ClientConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser;
                parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps two racing threads from each
                    // creating and storing a parser.
                    synchronized (ClientConfig.class) {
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
        // DEFAULT_INSTANCE is set and registered here, before newBuilder or dynamicMethod can read
        // it.
        ClientConfig config = new ClientConfig();
        DEFAULT_INSTANCE = config;
        BaseMessage.registerDefaultInstance(ClientConfig.class, config);
    }

    public static ClientConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHost(ClientConfig config, String value) {
        config.host = value;
    }
}
