// Stand-in for the Navigation SDK internal class aq (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public class aq<A, B> extends a_2 {
    public aq(Object... args) {}
    public Object a(int method, Object arg1) { return null; }
    public static <T> T a(Object... args) { return null; }
    // The message's state as protobuf-lite keeps it: a message is mutable until a builder builds it
    // (n()) or it is registered as its class's default instance.
    private boolean mutable = true;

    // isMutable: true until the message is built or registered as a default instance.
    public boolean z() { return mutable; }

    // newBuilder: a builder of this message's class (dynamic method 5 of the message).
    @SuppressWarnings("rawtypes")
    public a_2 o() { return (a_2) a(5, null); }

    // Registers a class's default instance, which stays immutable.
    public static void a(Class<?> messageClass, aq<?, ?> defaultInstance) { defaultInstance.mutable = false; }

    // The builder of a lite message: b is the message being built. Writers call p() whenever b is no
    // longer mutable (copy-on-write), and n() builds: b becomes immutable and is returned.
    public static class a_2<A, B> {
        public final aq<?, ?> a;
        public aq<?, ?> b;
        public a_2(Object... args) {
            this.a = args.length > 0 && args[0] instanceof aq ? (aq<?, ?>) args[0] : null;
            this.b = a == null ? null : (aq<?, ?>) a.a(4, null);
        }
        public aq<?, ?> n() {
            b.mutable = false;
            return b;
        }
        public void p() {
            aq<?, ?> copy = (aq<?, ?>) a.a(4, null);
            for (Class<?> c = b.getClass(); c != aq.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                    try {
                        field.setAccessible(true);
                        field.set(copy, field.get(b));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            b = copy;
        }
        // mergeFrom(message): the builder's message takes the fields of the given message.
        public a_2<A, B> a(aq<?, ?> message) {
            if (!b.z()) {
                p();
            }
            for (Class<?> c = message.getClass(); c != aq.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                    try {
                        field.setAccessible(true);
                        field.set(b, field.get(message));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return this;
        }
    }
    public static class c_2<A> implements com.google.android.libraries.navigation.internal.afw.cr<A> {
        public c_2(Object... args) {}
    }
    // protobuf-lite's ExtendableMessage (its message part is not needed here): v holds the message's extension values by descriptor;
    // a(extension) checks that the extension extends this message's type.
    public static class e {
        public final ExtensionFieldSet v = new ExtensionFieldSet();
        public e(Object... args) {}
        public void a(f_2<?, ?> extension) {
            if (!extension.c.isInstance(this)) {
                throw new IllegalArgumentException("This extension is for a different message type.");
            }
        }
    }
    // protobuf's FieldSet of an extendable message: a(descriptor) the value or null, c(descriptor)
    // whether one is set, b(descriptor, value) sets it.
    public static final class ExtensionFieldSet {
        private final java.util.Map<Object, Object> values = new java.util.HashMap<>();
        public Object a(Object descriptor) { return values.get(descriptor); }
        public boolean c(Object descriptor) { return values.containsKey(descriptor); }
        public void b(Object descriptor, Object value) { values.put(descriptor, value); }
    }
    // protobuf-lite's GeneratedExtension of message type A with values of type B: b is the default
    // value, c the extended message class, d the descriptor (the extension itself), a(value) turns a
    // stored value into the extension's type (message values are stored as they are).
    public static class f_2<A, B> {
        public final Object b;
        public final Class<A> c;
        public final Object d = this;
        public f_2(Class<A> containingType, B defaultValue) {
            this.c = containingType;
            this.b = defaultValue;
        }
        public Object a(Object value) { return value; }
    }
    // checkIsLite(extension): the lite extension.
    public static <A, B> f_2<A, B> a(f_2<A, B> extension) {
        return extension;
    }
    // parseFrom(defaultInstance, bytes, registry): a new message of the default instance's class, built
    // (immutable). The stand-in messages declare no wire fields, so every field of the bytes is one the
    // message does not know and is skipped, as protobuf skips unknown fields; null bytes do not parse.
    @SuppressWarnings("unchecked")
    public static <T extends aq<?, ?>> T a(T defaultInstance, byte[] bytes, af_2 registry) throws bl_2 {
        if (bytes == null) {
            throw new bl_2("No bytes to parse " + defaultInstance.getClass().getName());
        }
        T message = (T) defaultInstance.a(4, null);
        ((aq<?, ?>) message).mergeWireFields(bytes);
        ((aq<?, ?>) message).mutable = false;
        return message;
    }
    // The wire fields that a stand-in message reads back from parsed bytes: none, unless the message
    // declares some (a message that writes its fields in m() reads them here).
    protected void mergeWireFields(byte[] bytes) throws bl_2 {
    }

    // parseFrom(defaultInstance, stream, registry): the stream's bytes, parsed as above.
    public static <T extends aq<?, ?>> T a(T defaultInstance, java.io.InputStream input, af_2 registry)
            throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = input.read(chunk)) != -1; ) {
            bytes.write(chunk, 0, n);
        }
        return a(defaultInstance, bytes.toByteArray(), registry);
    }

    // dynamicMethod(method, arg): the message's dynamic method of that kind (h_2's constants in their
    // protobuf-lite order, numbered from 1).
    public final Object a(h_2 method, Object arg) {
        return a(method.ordinal() + 1, arg);
    }

    // protobuf-lite's MethodToInvoke: memoized is-initialized get/set, message info, new mutable
    // instance, new builder (e), default instance, parser.
    public enum h_2 {
        a, b, c, d, e, f, g
    }
}
