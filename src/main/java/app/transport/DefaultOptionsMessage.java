/*
 * Builder seeded with the DefaultOptions default instance; the int constructor does exactly the
 * same as the no-argument constructor.
 */
package app.transport;

import transport.DefaultOptions;

public final class DefaultOptionsMessage extends ProtoBuilderBase implements SchemaMessage {
    public DefaultOptionsMessage() {
        super(DefaultOptions.getDefaultInstance());
    }

    public DefaultOptionsMessage(int i) {
        super(DefaultOptions.getDefaultInstance());
    }
}
