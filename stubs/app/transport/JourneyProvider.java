// Stand-in for a Driver SDK object-graph provider that the tree does not hold (named by
// DeliveryVehicleServiceClientFactory): it holds the source of the driver context's Navigator (JourneyIdSource).
package app.transport;

public final class JourneyProvider implements TypedSource {
    public final ContextSupplier journeyIdSource;

    public JourneyProvider(JourneyIdSource journeyIdSource) {
        this.journeyIdSource = journeyIdSource;
    }

    @Override
    public final Object get() {
        return ((JourneyIdSource) journeyIdSource).getJourneyId();
    }
}
