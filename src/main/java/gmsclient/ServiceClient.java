/*
 * Subclasses implement four abstract methods; GmsClient's hooks for the service interface, API
 * features, minimum APK version and start action are final here and return what those methods
 * give.
 */
package gmsclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Play services' GmsClient under the names that the copied service clients override: each of
 * these hands the library's call on to the client's own method.
 */
public abstract class ServiceClient extends GmsClient {
    /**
     * Every argument goes unchanged to GmsClient's constructor.
     */
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, serviceId, settings, connectionCallbacks, failureListener);
    }

    public abstract IInterface asInterface(IBinder binder);

    public abstract Feature[] getFeatures();

    public abstract int getMinVersion();

    public abstract String getStartAction();

    /**
     * Final, so a subclass changes this result only through asInterface, which turns the bound
     * service's binder into its interface.
     */
    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        return asInterface(binder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return getFeatures();
    }

    @Override
    public final int getMinApkVersion() {
        return getMinVersion();
    }

    @Override
    protected final String getStartServiceAction() {
        return getStartAction();
    }
}
