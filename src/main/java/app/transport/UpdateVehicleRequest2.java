package app.transport;

/** Message UpdateVehicleRequest2; its fields are added as their setters are called. */
public final class UpdateVehicleRequest2 extends BaseMessage implements SchemaMessage {
    private static final UpdateVehicleRequest2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        UpdateVehicleRequest2 defaultInstance = new UpdateVehicleRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UpdateVehicleRequest2.class, defaultInstance);
    }

    public static UpdateVehicleRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EntryListBuilder newBuilder() {
        return (EntryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new UpdateVehicleRequest2();
            case 4:
                return new EntryListBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateVehicleRequest2.class) {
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
}
