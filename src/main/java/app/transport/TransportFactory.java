/*
 * Abstract factory that has a name and turns a stream plus call options into a ResponseListener.
 */
package app.transport;

public abstract class TransportFactory {
    public abstract ResponseListener newStream(Stream stream, CallOptions callOptions);

    public abstract String getName();
}
