/*
 * Runs the location diagnosis session as a bound service. A client binds through the zzr binder,
 * supplies settings and a listener through the two zzq-based apply methods, and then drives the
 * service through the GnssSessionCallbacks methods. stopLogging moves the service to the
 * foreground with a notification and calls the listener's zza, but only when logging is enabled
 * and fine location is granted; otherwise it stops. startLogging always stops, and flush leaves
 * the foreground and stops unless zzk and zzl both hold.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public final class GnssLoggingService extends Service implements GnssSessionCallbacks {
    private zzn settings;
    private zzv listener;
    private final IBinder binder = new zzr(this);

    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED; only fine location is checked.
     */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    @Override
    public void startLogging() {
        stopTracking();
        stopSelf();
    }

    @Override
    public void stopLogging() {
        if (!(isLoggingEnabled() && hasLocationPermission(getApplicationContext()))) {
            stopTracking();
            stopSelf();
        } else {
            NotificationManagerCompat channelBuilder = NotificationManagerCompat.from(this);
            Uri defaultSound = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;

            // Importance 1 is the minimum level. The channel id is the class name, and the
            // notification builder below must reuse it to post on this channel.
            NotificationChannel channel = new NotificationChannel(GnssLoggingService.class.getName(), "Maps Platform Location Diagnosis", 1);
            channel.setDescription(null);
            channel.setGroup(null);
            channel.setShowBadge(true);
            channel.setSound(defaultSound, attributes);
            channel.enableLights(false);
            channel.setLightColor(-16776961);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            channelBuilder.createNotificationChannel(channel);

            NotificationCompat.Builder contentBuilder = new NotificationCompat.Builder(
                    this,
                    GnssLoggingService.class.getName()
            );
            contentBuilder.setOngoing(true);
            contentBuilder.setSmallIcon(android.R.drawable.ic_menu_more);
            contentBuilder.setContentTitle("");
            contentBuilder.setContentText("Maps Platform Location Diagnosis");
            contentBuilder.setContentIntent(null);
            contentBuilder.setCategory(Notification.CATEGORY_SERVICE);
            contentBuilder.setPriority(1);
            // 3333 is the notification id; priority 1 is the high level used on versions without
            // channels.
            startForeground(3333, contentBuilder.build());

            // Without both values assigned, the service still goes foreground but starts nothing
            // through the listener.
            if (settings != null && listener != null) {
                listener.zza();
            }
        }
    }

    @Override
    public void flush() {
        stopForeground(true);
        // isLoggingEnabled checks settings for null first, so zzl is never called on a null
        // reference.
        if (isLoggingEnabled() && settings.zzl()) {
            return;
        }
        stopTracking();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    public void applyLoggingConfig(zzq controller) {
        this.settings = controller.zzb();
    }

    public void applyListener(zzq controller) {
        this.listener = controller.zzd();
    }

    /**
     * Calls zzb only after both applyLoggingConfig and applyListener have assigned their values;
     * before that it does nothing.
     */
    public void stopTracking() {
        if (this.settings != null && listener != null) {
            listener.zzb();
        }
    }

    private boolean isLoggingEnabled() {
        return this.settings != null && this.settings.zzk();
    }

}
