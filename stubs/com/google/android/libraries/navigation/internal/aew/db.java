// Stand-in for the Navigation SDK internal class db (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class db {
    public db(Object... args) {}
    public static class a_2 {
        public a_2(Object... args) {}
    }
    public static class c_2 {
        public c_2(Object... args) {}
    }
    public static class d_2 {
        public d_2(Object... args) {}
    }
    public static class f_2 {
        public f_2(Object... args) {}
    }
}
