// Stand-in for the Navigation SDK internal class OAuthConfigSource (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.oauth;

public class OAuthConfigSource {
    public OAuthConfigSource(Object... args) {}
    public <T> T oauthConfig(Object... args) { return null; }
}
