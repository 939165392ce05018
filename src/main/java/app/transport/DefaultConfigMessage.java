/*
 * Builder seeded with the ViewCompositionStrategies default instance; the int constructor does the
 * same as the no-argument one.
 */
package app.transport;

public final class DefaultConfigMessage extends ProtoBuilderBase implements SchemaMessage {
    public DefaultConfigMessage() {
        super(ViewCompositionStrategies.getDefaultInstance());
    }

    public DefaultConfigMessage(int i) {
        super(ViewCompositionStrategies.getDefaultInstance());
    }
}
