/*
 * Builds a ClientConfig through MessageBuilder5, starting from its shared default instance; the
 * int argument is ignored.
 */
package app.transport;

/** Builder of {@link ClientConfig}. */
public final class ClientConfigBuilder extends MessageBuilder5 implements SchemaMessage {
    public ClientConfigBuilder() {
        super(ClientConfig.getDefaultInstance());
    }

    public ClientConfigBuilder(int unused) {
        this();
    }
}
