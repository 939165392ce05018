/*
 * Builds DoubleMessage values as coordinates: latitude is stored through setX and longitude
 * through setY. Each setter calls copyOnWrite first so instances already built stay unchanged, and
 * returns the builder for chaining.
 */
package app.transport;

/** Builder of {@link DoubleMessage}. */
public final class LatLngBuilder extends MessageBuilder5 implements SchemaMessage {
    public LatLngBuilder() {
        super(DoubleMessage.getDefaultInstance());
    }

    public LatLngBuilder(int unused) {
        this();
    }

    public final LatLngBuilder setLatitude(double latitude) {
        copyOnWrite();
        DoubleMessage.setX((DoubleMessage) instance, latitude);
        return this;
    }

    public final LatLngBuilder setLongitude(double longitude) {
        copyOnWrite();
        DoubleMessage.setY((DoubleMessage) instance, longitude);
        return this;
    }
}
