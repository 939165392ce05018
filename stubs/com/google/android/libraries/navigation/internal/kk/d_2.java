// Stand-in for the Navigation SDK internal class d_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.kk;

public class d_2 implements java.lang.AutoCloseable {
    public d_2(Object... args) {}
    public void close() {}
}
