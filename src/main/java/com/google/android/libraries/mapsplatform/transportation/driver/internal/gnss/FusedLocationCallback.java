/*
 * Converts fused location provider events into zzy values and stores each one in the
 * GnssSnapshotHolder of its FusedLocationLogger. That logger requests updates with this callback
 * on its own handler thread. Each stored value replaces any value not yet taken, so only the
 * newest event is kept until the next takeLocation.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import app.transport.ConfigMessage;
import app.transport.ConfigMessageBuilder;
import app.transport.DoubleMessage;
import app.transport.LatLngBuilder;
import app.transport.MeasurementValue;
import app.transport.MeasurementValueBuilder;
import app.transport.Timestamps;

/**
 * Turns fused provider events into GnssConfig (zzy) values and publishes them through the owner's
 * snapshot holder.
 */
final class FusedLocationCallback extends LocationCallback {

    /**
     * Used here only to reach the logger's snapshot holder through
     * FusedLocationLogger.getSnapshotHolder.
     */
    public final FusedLocationLogger owner;

    public FusedLocationCallback(FusedLocationLogger owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        boolean locationUnavailable = !locationAvailability.isLocationAvailable();
        // Only a loss of availability is published, as a value with zzc(false). When location is
        // available nothing is stored, and the next location result supplies a zzc(true) value.
        if (!locationUnavailable) {
            return;
        }

        zzx builder = zzy.zza();
        builder.zzc(false);
        FusedLocationLogger.getSnapshotHolder(this.owner).setLocation((zzy) builder.build());
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        final zzy result;

        Location lOcation = locationResult.getLastLocation();
        // With no last location, the value carries zzc(true) but no coordinates, time, accuracy or
        // bearing.
        if (lOcation == null) {
            zzx builder = zzy.zza();
            builder.zzc(true);
            result = (zzy) builder.build();
        } else {
            zzx builder = zzy.zza();
            builder.zzc(true);
            LatLngBuilder latLngBuilder = DoubleMessage.newBuilder();
            latLngBuilder.setLatitude(lOcation.getLatitude());
            latLngBuilder.setLongitude(lOcation.getLongitude());
            builder.zzb(latLngBuilder);
            builder.zze(Timestamps.fromMillis(lOcation.getTime()));

            // Accuracy and bearing are optional on a Location, so each is set only when present
            // and otherwise stays unset in the built value.
            if (lOcation.hasAccuracy()) {
                double accuracy = lOcation.getAccuracy();
                MeasurementValueBuilder accuracyBuilder = (MeasurementValueBuilder) MeasurementValue.of(accuracy).toBuilder();
                builder.zzd(accuracyBuilder);
            }

            if (lOcation.hasBearing()) {
                ConfigMessageBuilder bearingBuilder = ConfigMessage.newBuilder();
                // The int cast truncates toward zero, so a bearing of 359.7 degrees is stored as
                // 359.
                bearingBuilder.setValue((int) lOcation.getBearing());
                builder.zza(bearingBuilder);
            }

            result = (zzy) builder.build();
        }
        FusedLocationLogger.getSnapshotHolder(this.owner).setLocation(result);
    }

}
