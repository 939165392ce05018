/*
 * Each builder starts from MetricsMessage's shared default instance.
 */
package app.transport;

/** Builder of {@link MetricsMessage}. */
public final class MetricsMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public MetricsMessageBuilder() {
        super(MetricsMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so this is the same as the no-argument constructor.
     */
    public MetricsMessageBuilder(int unused) {
        this();
    }
}
