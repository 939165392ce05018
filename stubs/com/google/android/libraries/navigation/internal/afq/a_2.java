// Stand-in for the Navigation SDK internal class a_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afq;

public class a_2 {
    public static com.google.android.libraries.navigation.internal.afq.a_2 UNKNOWN;
    public a_2(Object... args) {}
    public <T> T name(Object... args) { return null; }
    public static com.google.android.libraries.navigation.internal.afq.a_2 a(Object... args) { return null; }
}
