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

import p2.r_2;
import p2.v_2;

import q2.a_2;

/**
 * Service that enters or leaves the foreground from session callbacks. settings and listener stay
 * null until the apply methods run, and every use of them checks for that.
 */
public final class GnssLoggingService extends Service implements GnssSessionCallbacks {
    private GnssRecord settings;
    private GnssLoggingToggle listener;
    private final IBinder binder = new GnssLocalBinder(this);

    /**
     * Only fine location counts. 0 is PackageManager.PERMISSION_GRANTED.
     */
    public static boolean hasLocationPermission(Context context) {
        return a_2.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    @Override
    public void startLogging() {
        // Ends tracking and the service whatever the settings say.
        stopTracking();
        stopSelf();
    }

    @Override
    public void stopLogging() {
        // Stays in the foreground only when recording is on and fine location is granted.
        // Otherwise it shuts down the same way startLogging does.
        if (!(isLoggingEnabled() && hasLocationPermission(getApplicationContext()))) {
            stopTracking();
            stopSelf();
        } else {
            v_2 channelBuilder = new v_2(this);
            Uri defaultSound = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;

            // Importance 1 is IMPORTANCE_MIN. The channel id is the class name, and the
            // notification below reuses it.
            NotificationChannel channel = new NotificationChannel(GnssLoggingService.class.getName(), "Maps Platform Location Diagnosis", 1);
            channel.setDescription(null);
            channel.setGroup(null);
            channel.setShowBadge(true);
            channel.setSound(defaultSound, attributes);
            channel.enableLights(false);
            channel.setLightColor(-16776961);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            channelBuilder.b.createNotificationChannel(channel);

            r_2 contentBuilder = new r_2(
                    this,
                    GnssLoggingService.class.getName()
            );
            contentBuilder.e(2, true);
            contentBuilder.y.icon = android.R.drawable.ic_menu_more;
            contentBuilder.d("");
            contentBuilder.c("Maps Platform Location Diagnosis");
            contentBuilder.g = null;
            contentBuilder.r = Notification.CATEGORY_SERVICE;
            contentBuilder.j = 1;
            startForeground(3333, contentBuilder.a());

            // The listener starts only once the service is in the foreground, and only if both
            // settings and listener are set.
            if (settings != null && listener != null) {
                listener.start();
            }
        }
    }

    @Override
    public void flush() {
        stopForeground(true);
        // Short-circuit: settings.isEnabled is reached only when settings is non-null. The service
        // leaves the foreground first and keeps running only if recording and enabled are both
        // true.
        if (isLoggingEnabled() && settings.isEnabled()) {
            return;
        }
        stopTracking();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    public void applyLoggingConfig(GnssLoggingController controller) {
        this.settings = controller.getConfig();
    }

    public void applyListener(GnssLoggingController controller) {
        this.listener = controller.getThrottle();
    }

    /**
     * Does nothing until both settings and listener have been applied.
     */
    public void stopTracking() {
        if (this.settings != null && listener != null) {
            listener.stop();
        }
    }

    private boolean isLoggingEnabled() {
        return this.settings != null && this.settings.isRecorded();
    }

}
