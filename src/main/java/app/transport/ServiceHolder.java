/*
 * Pairs a ServiceOwner with three Callback2 fields, each filled by its own
 * ZoneUtils.createDefaultFactory call when the holder is constructed.
 */
package app.transport;

public final class ServiceHolder {
    public final ServiceOwner owner;
    public final Callback2 primarySubject = ZoneUtils.createDefaultFactory();
    public final Callback2 secondarySubject = ZoneUtils.createDefaultFactory();
    public final Callback2 tertiarySubject = ZoneUtils.createDefaultFactory();

    public ServiceHolder(ServiceOwner holder) {
        this.owner = holder;
    }
}
