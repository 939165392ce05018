// Stand-in for the Navigation SDK internal class AccountEarnings (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.softcache;

public class AccountEarnings {
    public AccountEarnings(Object... args) {}
}
