/*
 * Combines several MessageInfoFactory instances and answers for a class using the first one that
 * supports it; the same order is used by isSupported and messageInfoFor.
 */
package app.transport;

public final class CompositeFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class clazz) {
        // Only indexes 0 and 1 are checked, in that order, so when both factories support a class
        // the first one wins.
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory f = this.factories[i];
            if (f.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final FieldInfo messageInfoFor(Class clazz) {
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory f = this.factories[i];
            if (f.isSupported(clazz)) {
                return f.messageInfoFor(clazz);
            }
        }
        // Reached only when neither factory supports the class; the exception message carries the
        // class name.
        String name = clazz.getName();
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(name));
    }

    public CompositeFactory(MessageInfoFactory... messageInfoFactoryArr) {
        this.factories = messageInfoFactoryArr;
    }
}
