// Stand-in for a protobuf-lite message of the Driver SDK's event log that the tree does not hold: a list of
// logged records (transit configs) with the API-usage item they belong to, as ItemListBuilder2 builds it.
// Like the tree's messages it registers a blank schema.
package app.transport;

public final class ItemListMessage extends BaseMessage implements SchemaMessage {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private TransportEventMessage item_;
    private ProtoList items_ = emptyProtobufList();

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setItem(ItemListMessage message, TransportEventMessage item) {
        item.getClass();
        message.item_ = item;
    }

    static void addItem(ItemListMessage message, TransitConfig2 config) {
        config.getClass();
        ProtoList items = message.items_;
        if (!items.isMutable()) {
            message.items_ = mutableCopy(items);
        }
        message.items_.add(config);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", TransitConfig2.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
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
