// Stand-in for the Navigation SDK's repackaged protobuf-lite message base aq (GeneratedMessageLite; not served):
// a message answers its generated operations through a(method, arg) (4 a new mutable instance, 5 a new builder);
// a registered default instance is immutable; a builder (a_2) edits a mutable instance b, copying it first (p())
// when it has been built, and n() builds: it makes b immutable and returns it.
package com.google.android.libraries.navigation.internal.afw;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class aq<A, B> {
    private boolean mutable = true;

    public aq(Object... args) {}
    public Object a(int method, Object arg1) { return null; }
    public static <T> T a(Object... args) { return null; }

    /** Registers the default instance of a message type; it is immutable from then on. */
    public static void a(Class<?> type, aq<?, ?> defaultInstance) {
        defaultInstance.mutable = false;
    }

    /** Whether this instance may still be changed (a builder's instance before it is built). */
    public final boolean z() {
        return mutable;
    }

    /** A new builder of this message type. */
    @SuppressWarnings("unchecked")
    public final B o() {
        return (B) a(5, null);
    }

    public static class a_2<A extends aq, B> {
        public final A a;
        public A b;

        @SuppressWarnings("unchecked")
        protected a_2(A defaultInstance) {
            this.a = defaultInstance;
            this.b = (A) defaultInstance.a(4, null);
        }

        /** Builds: the instance becomes immutable and is returned; the builder copies it before a later change. */
        public A n() {
            ((aq<?, ?>) b).mutable = false;
            return b;
        }

        /** Replaces a built instance by a mutable copy of it. */
        @SuppressWarnings("unchecked")
        public void p() {
            A copy = (A) a.a(4, null);
            for (Class<?> type = b.getClass(); type != aq.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    try {
                        field.set(copy, field.get(b));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            b = copy;
        }
    }
    public static class c_2<A> implements com.google.android.libraries.navigation.internal.afw.cr<A> {
        public c_2(Object... args) {}
    }
    public static class e {
        public static Object v;
        public e(Object... args) {}
        public <T> T a(Object... args) { return null; }
    }
    public static class f_2<A, B> {
        public static Object b;
        public static Object d;
        public f_2(Object... args) {}
        public <T> T a(Object... args) { return null; }
    }
}
