/*
 * Exposes five settings from a flag factory scoped to the CABRIO_DRIVER namespace. Each getter
 * fetches the current value from its CachedFlag and casts it to the type the interface returns.
 * All flags are created once in the static block, so a value of another type fails only at read
 * time with a ClassCastException.
 */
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
        com.google.common.collect.ImmutableSet namespaces = com.google.common.collect.ImmutableSet.copyOf(com.google.common.collect.ImmutableList.of("CABRIO_DRIVER"));
        FlagFactory flagFactory = new FlagFactory(namespaces, true);
        ratio = flagFactory.doubleSetting("");
        count = flagFactory.longSetting("");
        // customSetting can throw a checked exception. Rethrowing it as an AssertionError makes
        // class initialization fail instead of leaving driverType unassigned.
        try {
            driverType = flagFactory.customSetting("", EmptyMessage.defaultInstance(), GzipCodec.INSTANCE);
        } catch (Exception exception) {
            throw new AssertionError(exception);
        }
        flagFactory.booleanSetting("");
        enabled = flagFactory.booleanSetting("");
        active = flagFactory.booleanSetting("");
    }
}
