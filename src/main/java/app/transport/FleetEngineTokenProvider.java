/*
 * Supplies an auth token on demand, reusing the cached JWT until it is within ten minutes of
 * expiry and otherwise fetching a new one through a blocking promise wait. The same class also
 * acts as a client call that sends its token field as a string argument over a binder transaction.
 * Checked exceptions from the token path are rethrown unchecked via sneakyThrow.
 */
package app.transport;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;


import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.elvivan.promisekt.PromiseKt;
import com.telvaria.live.app.AppProxy;
import com.telvaria.live.managers.FleetEngineTokenRefreshException;
import com.telvaria.live.models.FleetEngineTokenResponse;

import gmsclient.ServiceClient;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

import promises.PromiseBridge;
import remotecall.ClientCall;
import reporting.ErrorReporter;
import textutil.TextSplitter;

/**
 * Token provider
 */
public final class FleetEngineTokenProvider implements AuthTokenContext.AuthTokenFactory, ClientCall {
    /**
     * Cached token; replaced after each successful fetch, and also used by accept as the string it
     * sends.
     */
    public String token;

    /**
     * Creates a new instance of {@linkplain FleetEngineTokenProvider} with the given arguments.
     *
     * @param token Token to use
     */
    public FleetEngineTokenProvider(String token) {
        this.token = token;
    }

    /**
     * Returns the JWT to be used for communicating with Driver SDK.
     */
    @Override
    public String getToken(AuthTokenContext authContext) {
        try {
            boolean retrieveToken = true;
            // Null or empty forces a fetch; otherwise the middle part of the dot-split JWT is
            // base64url-decoded and its exp claim, in seconds, compared with now. Example: exp
            // 1000 and now 500 s gives 1100 > 1000, so it refreshes.
            if (token != null && token.length() != 0) {
                List parts = TextSplitter.split(token != null ? token : "", new char[]{'.'});
                // Fewer than two parts means there is no payload segment; the exception is
                // rethrown unchanged by the outer catch.
                if (parts.size() <= 1) {
                    throw new IllegalStateException("Token provided is not a JWT token");
                }
                byte[] body = Base64.decode((String) parts.get(1), Base64.URL_SAFE);
                String json = new String(body, Charset.defaultCharset());
                long expiresAt = new JSONObject(json).getLong("exp");
                // refresh when the token expires within the next ten minutes
                retrieveToken = ((System.currentTimeMillis() / 1000) + 600) > expiresAt;
            }
            String accessToken = "";
            if (retrieveToken) {
                // A failed fetch is reported and rethrown, leaving the cached token unchanged.
                try {
                    accessToken = ((FleetEngineTokenResponse) PromiseKt.wait(
                            PromiseBridge.toPromise(AppProxy.Companion.getInstance().fetchFleetEngineToken()))).getToken();
                } catch (Throwable e) {
                    ErrorReporter.getInstance().recordException(new FleetEngineTokenRefreshException(e));
                    throw e;
                }
                this.token = accessToken;
            } else {
                accessToken = this.token != null ? this.token : "";
            }
            return accessToken;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void accept(com.google.android.gms.common.api.Api.Client clientApi, Object clientCallback) throws RemoteException {
        final String packageName = token;
        ServiceClient client = (PhenotypeClient) clientApi;
        TaskCompletionSource task = (TaskCompletionSource) clientCallback;
        TaskCallbackBinder callback = new TaskCallbackBinder(task);
        PhenotypeServiceProxy serviceProxy = (PhenotypeServiceProxy) client.getService();
        // The parcel carries the interface descriptor, a binder wrapping the task's callback, then
        // the token, and is sent with a fixed transaction code.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(serviceProxy.descriptor);
        parcel.writeStrongBinder(callback);
        parcel.writeString(packageName);
        serviceProxy.transact(5, parcel);
    }

    public FleetEngineTokenProvider(String token, int variant) {
        // variant 1 ignores the given value
        if (variant != 1) {
            this.token = token;
            return;
        }
        this.token = "tiktok_systrace";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
