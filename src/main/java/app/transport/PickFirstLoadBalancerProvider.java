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
    public final void prepare() {}

    @Override
    public final int getPriority() {
        return 5;
    }

    @Override
    public final String getPolicyName() {
        return "pick_first";
    }

    @Override
    public final LoadBalancer newLoadBalancer(ClientTransport p0) {
        return new PickFirstLoadBalancer(p0);
    }

    @Override
    public final ServiceConfigResult getDefaultConfig() {
        return new ServiceConfigResult("no service config");
    }
}
