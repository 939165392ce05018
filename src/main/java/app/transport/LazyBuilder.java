/*
 * A builder whose kind picks its starting prototype: TintMessage for kind 2, CounterMessage2 for
 * other int kinds, ItemsMessage for the no-argument constructor, and a given ExtendableMessage for
 * kind 3. Only kind 3 changes behavior. It routes default-instance and message lookups through
 * getMutable, and it gives the owned instance a separate extension set when the builder takes
 * ownership.
 */
package app.transport;

public class LazyBuilder extends MessageBuilder5 implements SchemaMessage {
    public final int kind;

    public LazyBuilder(int kind) {
        super(kind != 2 ? CounterMessage2.getDefaultInstance() : TintMessage.getDefaultInstance());
        this.kind = kind;
    }

    // Seals the extensions of a still mutable instance before building it.
    public final ExtendableMessage getMutable() {
        // An instance that is no longer mutable is returned unchanged; only a mutable one has its
        // extensions sealed before delegating to the superclass.
        if (!((ExtendableMessage) this.instance).isMutable()) {
            return (ExtendableMessage) this.instance;
        }
        ((ExtendableMessage) this.instance).extensions.makeImmutable();
        return (ExtendableMessage) super.getDefaultInstanceForType();
    }

    @Override
    public final BaseMessage getDefaultInstanceForType() {
        switch (kind) {
            case 3:
                return getMutable();
            default:
                return super.getDefaultInstanceForType();
        }
    }

    @Override
    public final ProtoMessage getMessageOrBuilder() {
        switch (kind) {
            case 3:
                return getMutable();
            default:
                return super.getMessageOrBuilder();
        }
    }

    @Override
    public final void ensureBuilderOwned() {
        switch (kind) {
            case 3:
                super.ensureBuilderOwned();
                ExtendableMessage message = (ExtendableMessage) this.instance;
                ExtensionSet extensions = message.extensions;
                // The shared EMPTY set is kept as is. Any other set is replaced by its clone after
                // super.ensureBuilderOwned runs, so the owned message holds its own ExtensionSet
                // object rather than the one it started with.
                if (extensions != ExtensionSet.EMPTY) {
                    message.extensions = extensions.clone();
                }
                return;
            default:
                super.ensureBuilderOwned();
                return;
        }
    }

    public LazyBuilder(ExtendableMessage message) {
        super(message);
        this.kind = 3;
    }

    public LazyBuilder() {
        super(ItemsMessage.getDefaultInstance());
        this.kind = 0;
    }
}
