// Stand-in for the Navigation SDK internal class AccessToken (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.auth;

public class AccessToken {
    public AccessToken(Object... args) {}
    public <T> T value(Object... args) { return null; }
}
