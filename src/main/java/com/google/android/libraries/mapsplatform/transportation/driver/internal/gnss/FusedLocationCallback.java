package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.transport.b00;
import app.transport.c00;
import app.transport.c10;
import app.transport.d10;
import app.transport.i0_2;
import app.transport.q3_2;
import app.transport.r3_2;

import ma.c_2;

/**
 * Turns fused provider events into GnssConfig values and publishes them through the owner's
 * snapshot holder.
 */
final class FusedLocationCallback extends c_2 {

    public final FusedLocationLogger owner;

    public FusedLocationCallback(FusedLocationLogger owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        // Status codes of 1000 or more count as unavailable. For any lower code the event is
        // dropped and nothing is published.
        boolean locationUnavailable = locationAvailability.B0 >= 1000;
        if (!locationUnavailable) {
            return;
        }

        GnssConfigBuilder builder = GnssConfig.newBuilder();
        builder.setActive(false);
        FusedLocationLogger.getSnapshotHolder(this.owner).setLocation((GnssConfig) builder.build());
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        final GnssConfig result;

        Location lOcation = locationResult.q();
        // A result without a location still publishes an active config, just with no coordinates.
        if (lOcation == null) {
            GnssConfigBuilder builder = GnssConfig.newBuilder();
            builder.setActive(true);
            result = (GnssConfig) builder.build();
        } else {
            GnssConfigBuilder builder = GnssConfig.newBuilder();
            builder.setActive(true);
            q3_2 latLngBuilder = r3_2.c();
            latLngBuilder.a(lOcation.getLatitude());
            latLngBuilder.b(lOcation.getLongitude());
            builder.setGpsConfig(latLngBuilder);
            // Location.getTime is milliseconds since the epoch.
            builder.setSatelliteFilter(i0_2.b(lOcation.getTime()));

            if (lOcation.hasAccuracy()) {
                b00 accuracyBuilder = c00.b();
                double accuracy = lOcation.getAccuracy();
                if (!accuracyBuilder.zza.zzR()) {
                    accuracyBuilder.zzu();
                }
                c00.f((c00) accuracyBuilder.zza, accuracy);
                builder.setLogConfig(accuracyBuilder);
            }

            if (lOcation.hasBearing()) {
                c10 bearingBuilder = d10.b();
                // The cast truncates toward zero, so 359.9 degrees becomes 359.
                bearingBuilder.a((int) lOcation.getBearing());
                builder.setTiming(bearingBuilder);
            }

            result = (GnssConfig) builder.build();
        }
        FusedLocationLogger.getSnapshotHolder(this.owner).setLocation(result);
    }

}
