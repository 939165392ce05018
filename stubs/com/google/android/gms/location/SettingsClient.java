// Stand-in for Play services' SettingsClient (play-services-location, not on the class path): checkLocationSettings
// answers from Android's LocationManager. It succeeds when location is on and the GPS or network provider is enabled;
// otherwise it fails with a ResolvableApiException (RESOLUTION_REQUIRED) whose resolution opens the device's
// location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsClient {
    private static final int RESOLUTION_REQUIRED = 6;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (locationManager.isLocationEnabled() && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            source.setResult(new LocationSettingsResponse());
        } else {
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            source.setException(new ResolvableApiException(new Status(RESOLUTION_REQUIRED, "RESOLUTION_REQUIRED", resolution)));
        }
        return source.getTask();
    }
}
