/*
 * Builder for ItemListMessage that starts from the default instance. Each setter calls
 * ensureMutable before writing through the static helpers on ItemListMessage.
 */
package app.transport;

public final class ItemListBuilder2 extends MessageBuilder5 implements SchemaMessage {
    public ItemListBuilder2() {
        super(ItemListMessage.getDefaultInstance());
    }

    /**
     * The TransitConfig2 builder is built at call time, so later changes to that builder do not
     * reach the added item.
     */
    public final void addItem(TransitConfig2Builder configBuilder) {
        ensureMutable();
        ItemListMessage.addItem((ItemListMessage) this.instance, (TransitConfig2) configBuilder.build());
    }

    public ItemListBuilder2(int marker) {
        super(ItemListMessage.getDefaultInstance());
    }

    /**
     * The value is passed as given to ItemListMessage.setItem after the instance is made mutable.
     */
    public final void setItem(TransportEventMessage transportEventMessage) {
        ensureMutable();
        ItemListMessage.setItem((ItemListMessage) this.instance, transportEventMessage);
    }
}
