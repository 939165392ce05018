// Stand-in for the Navigation SDK internal class aq (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public class aq<A, B> {
    public aq(Object... args) {}
    public Object a(int method, Object arg1) { return null; }
    public static <T> T a(Object... args) { return null; }
    public static class a_2<A, B> {
        public static Object b;
        public a_2(Object... args) {}
        public <T> T n(Object... args) { return null; }
        public <T> T p(Object... args) { return null; }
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
