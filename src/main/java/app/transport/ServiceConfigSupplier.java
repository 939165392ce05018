/*
 * Picker whose create builds a new UploadRequest that pairs Metadata.OK with the stored
 * ServiceConfig on each call.
 */
package app.transport;

import checks.ComposeLambdas;

public final class ServiceConfigSupplier extends Picker {
    public final ServiceConfig config;

    public ServiceConfigSupplier(ServiceConfig config) {
        this.config = config;
    }

    @Override
    public final UploadRequest create() {
        ServiceConfig serviceConfig = this.config;
        // The check runs on every call because the constructor stores config without checking it.
        ComposeLambdas.checkNotNull(serviceConfig, "config");
        return new UploadRequest(Metadata.OK, serviceConfig);
    }
}
