/*
 * MessageInfoFactory that supports no class: isSupported returns false for every class, and
 * messageInfoFor throws IllegalStateException if it is called anyway.
 */
package app.transport;

public final class UnsupportedMessageInfoFactory implements MessageInfoFactory {
    @Override // app.transport.MessageInfoFactory
    public final FieldInfo messageInfoFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // app.transport.MessageInfoFactory
    public final boolean isSupported(Class cls) {
        return false;
    }
}
