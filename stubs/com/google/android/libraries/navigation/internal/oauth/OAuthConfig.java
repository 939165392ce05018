// Stand-in for the Navigation SDK internal class OAuthConfig (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.oauth;

public class OAuthConfig {
    public OAuthConfig(Object... args) {}
    public com.google.android.libraries.navigation.internal.oauth.OAuthConfig account(Object... args) { return null; }
    public <T> T isPresent(Object... args) { return null; }
    public <T> T token(Object... args) { return null; }
}
