/*
 * Builder that the Play services Api machinery calls to create a client. Each buildClient call
 * returns a new PhenotypeClient made from the context, looper, settings and both callbacks; the
 * NoOptions argument is not used.
 */
package app.transport;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
            Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener failureListener) {
        return new PhenotypeClient(context, looper, settings, callbacks, failureListener);
    }
}
