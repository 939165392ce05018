// Stand-in for the Navigation SDK internal class AccountDriver (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.component;

public class AccountDriver {
    public AccountDriver(Object... args) {}
    public static <T> T get(Class<T> type) { return null; }
}
