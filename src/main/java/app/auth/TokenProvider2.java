/*
 * Supplies access tokens, optionally forcing a refresh, registers ID-token listeners and reports
 * its provider id.
 */
package app.auth;

import app.authmodel.TokenResult;

import com.google.android.gms.tasks.Task;

public interface TokenProvider2 {
    Task<TokenResult> getAccessToken(boolean forceRefresh);

    void addIdTokenListener(TokenListener idTokenListener);

    String getProviderId();
}
