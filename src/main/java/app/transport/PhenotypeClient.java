/*
 * Google Play services client bound to the phenotype service: it supplies the service descriptor,
 * start action, minimum service version and feature list, and turns the returned binder into a
 * service proxy. The connection itself is driven by ServiceClient using the callbacks passed in.
 */
package app.transport;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import gmsclient.ServiceClient;

public final class PhenotypeClient extends ServiceClient {
    public PhenotypeClient(final Context context, final Looper looper, final ClientSettings clientConfig, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener failureListener) {
        // Hands 51, the client settings and both callbacks to the base client unchanged.
        super(context, looper, 51, clientConfig, connectionCallbacks, failureListener);
    }
    
    @Override
    public final IInterface asInterface(final IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        // A binder that already exposes the proxy locally is returned as is; otherwise a new proxy
        // wraps the binder.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (queryLocalInterface instanceof PhenotypeServiceProxy) {
            return (PhenotypeServiceProxy) queryLocalInterface;
        }
        return new PhenotypeServiceProxy(binder);
    }
    
    @Override
    public final Feature[] getFeatures() {
        return MethodPermissions.PERMISSIONS;
    }
    
    @Override
    public final int getMinVersion() {
        // Minimum service version reported to the base client.
        return 9410000;
    }
    
    @Override
    public final String getServiceDescriptor() {
        // Must equal the descriptor queried in asInterface.
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }
    
    @Override
    public final String getStartAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
