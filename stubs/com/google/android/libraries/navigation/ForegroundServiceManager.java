// Stand-in for the Navigation SDK's ForegroundServiceManager (not served): puts a service into the
// foreground with the navigation notification on its own channel, and takes it out again.
package com.google.android.libraries.navigation;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;

/**
 * Puts a service into the foreground with an ongoing notification titled by the app's label,
 * creating its low-importance channel first; stopping removes that notification.
 */
public final class ForegroundServiceManager {
    private static final String CHANNEL_ID = "com.google.android.libraries.navigation";
    private static final int NOTIFICATION_ID = 0x4e415649;

    private final Application application;

    ForegroundServiceManager(Application application) {
        this.application = application;
    }

    public void startForeground(Service service) {
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Navigation", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(application, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_directions)
                .setContentTitle(application.getApplicationInfo().loadLabel(application.getPackageManager()))
                .setContentText("Navigation")
                .setOngoing(true)
                .build();
        service.startForeground(NOTIFICATION_ID, notification);
    }

    public void stopForeground(Service service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }
}
