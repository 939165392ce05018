package app.transport;

/** Supplies one of the two values of a source, chosen by the switch key. */
public final class ProviderAdapter implements Supplier {
    public final ProviderModule source;

    public final int switchKey;

    @Override
    public final Object get() {
        switch (this.switchKey) {
            case 0:
                return this.source.getItems();
            default:
                return this.source.getResult();
        }
    }

    public ProviderAdapter(ProviderModule source, int switchKey) {
        this.switchKey = switchKey;
        this.source = source;
    }
}
