package app.transport;

public final class CabrioDriverFlags implements StreamInfo {
    public static final CachedFlag ratio;
    public static final CachedFlag count;
    public static final CachedFlag driverType;
    public static final CachedFlag enabled;
    public static final CachedFlag active;

    @Override
    public final double getRatio() {
        return ((Double) ratio.get()).doubleValue();
    }

    @Override
    public final long getTimeoutNanos() {
        return ((Long) count.get()).longValue();
    }

    @Override
    public final EmptyMessage getStatus() {
        return (EmptyMessage) driverType.get();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) enabled.get()).booleanValue();
    }

    @Override
    public final boolean isClosed() {
        return ((Boolean) active.get()).booleanValue();
    }

    static {
        int collectionConstant = com.google.common.collect.j_2.A0;
        Object[] collectionElements = com.google.common.collect.r_2.G0;
        com.google.common.collect.j_2 namespaces = com.google.common.collect.j_2.v(com.google.common.collect.h_2.u("CABRIO_DRIVER"));
        FlagFactory flagFactory = new FlagFactory(namespaces, true);
        ratio = flagFactory.doubleFlag("");
        count = flagFactory.longFlag("");
        try {
            driverType = flagFactory.protoFlag("", EmptyMessage.defaultInstance(), GzipCodec.INSTANCE);
        } catch (Exception exception) {
            throw new AssertionError(exception);
        }
        flagFactory.booleanFlag("");
        enabled = flagFactory.booleanFlag("");
        active = flagFactory.booleanFlag("");
    }
}
