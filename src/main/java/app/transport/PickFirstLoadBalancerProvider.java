/*
 * Registers the pick_first policy at level 5, creating a PickFirstLoadBalancer over the given
 * transport and reporting no service config; refresh does nothing.
 */
package app.transport;

/**
 * Provides the "pick_first" load balancing policy.
 */
public final class PickFirstLoadBalancerProvider extends LoadBalancerProvider {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void refresh() {}

    @Override
    public final int getLevel() {
        return 5;
    }

    @Override
    public final String getPolicy() {
        return "pick_first";
    }

    /**
     * Each call builds a new balancer.
     */
    @Override
    public final LoadBalancer newLoadBalancer(ClientTransport p0) {
        return new PickFirstLoadBalancer(p0);
    }

    @Override
    public final ServiceConfigResult getConfig() {
        return new ServiceConfigResult("no service config");
    }
}
