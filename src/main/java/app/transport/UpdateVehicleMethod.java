/*
 * getUpdateVehicleMethod builds the descriptor once under the class lock and caches it in a
 * volatile field, so later callers on any thread get the same instance without locking.
 */
package app.transport;

import rpc.MethodBuilder;

/**
 * Holds the lazily built descriptor of the
 * {@code maps.fleetengine.v1.VehicleService.UpdateVehicle} method.
 */
public final class UpdateVehicleMethod {
    public static volatile Stream getVehicleMethod;
    /**
     * Volatile so a thread that reads non-null also sees the fully built descriptor.
     */
    public static volatile Stream cachedMethod;

    public static Stream getUpdateVehicleMethod() {
        Stream localRef = cachedMethod;

        if (localRef == null) {
            synchronized (UpdateVehicleMethod.class) {
                // Re-read under the lock, since another thread may have built it between the first
                // check and taking the lock.
                localRef = cachedMethod;
                if (localRef == null) {
                    // Built on first use.
                    MethodBuilder builder = Stream.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = Stream.generateFullMethodName("maps.fleetengine.v1.VehicleService", "UpdateVehicle");
                    builder.sampledToLocalTracing = true;
                    UpdateVehicleRequest2 request = UpdateVehicleRequest2.getDefaultInstance();
                    MessageRegistry registry = ProtoUtils.globalRegistry;
                    // The request and response marshallers are each built around a default message
                    // instance.
                    builder.requestMarshaller = new MessageMarshaller(request);
                    VehicleState response = VehicleState.getDefaultInstance();
                    builder.responseMarshaller = new MessageMarshaller(response);
                    localRef = builder.build();
                    // Stored only after build completes, so unlocked readers never see a partial
                    // descriptor.
                    cachedMethod = localRef;
                }
            }
        }
        return localRef;
    }
}
