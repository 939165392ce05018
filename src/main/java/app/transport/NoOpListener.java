/*
 * Load balancer that accepts every address result and ignores address updates, errors and
 * shutdown, doing no work at all.
 */
package app.transport;

public final class NoOpListener extends LoadBalancer {
    @Override
    public final boolean acceptAddresses(ResolutionResult result) {
        return true;
    }

    @Override
    @Deprecated
    public final void handleAddresses(ResolutionResult result) {
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void handleError(Metadata metadata) {
    }
}
