/*
 * Three shared attribute keys, labelled with gRPC transport attribute names, for the remote
 * address, the local address and the SSL session.
 */
package app.transport;

public final class TransportAttributes {
    public static final LabelledValue REMOTE_ADDR_KEY = new LabelledValue("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");
    public static final LabelledValue LOCAL_ADDR_KEY = new LabelledValue("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");
    public static final LabelledValue SSL_SESSION_KEY = new LabelledValue("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");
}
