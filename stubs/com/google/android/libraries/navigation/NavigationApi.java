// Stand-in for the Navigation SDK's NavigationApi (not served): keeps the driver's answer to the terms, hands out the guidance host (GuidanceHost) as navigator and the foreground service manager.
package com.google.android.libraries.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;

public final class NavigationApi {
    private static final String PREFERENCES = "com.google.android.libraries.navigation";
    private static final String KEY_TERMS_ACCEPTED = "terms_accepted";

    private NavigationApi() {
    }

    public interface NavigatorListener {
        void onNavigatorReady(Navigator navigator);

        void onError(int errorCode);
    }

    public interface OnTermsResponseListener {
        void onTermsResponse(boolean accepted);
    }

    public static boolean areTermsAccepted(Application application) {
        return application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_TERMS_ACCEPTED, false);
    }

    /** Asks the driver to accept the terms; the answer is kept and handed to the listener. */
    public static void showTermsAndConditionsDialog(Activity activity, String title, OnTermsResponseListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("Navigation terms and conditions")
                .setCancelable(false)
                .setPositiveButton("Accept", (dialog, which) -> answer(activity, true, listener))
                .setNegativeButton("Decline", (dialog, which) -> answer(activity, false, listener))
                .show();
    }

    private static void answer(Activity activity, boolean accepted, OnTermsResponseListener listener) {
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_TERMS_ACCEPTED, accepted).apply();
        listener.onTermsResponse(accepted);
    }

    private static GuidanceHost host;

    private static synchronized GuidanceHost host(Application application) {
        // One host per application: a new one (a new process) follows its own device's locations.
        if (host == null || host.context != application) {
            host = new GuidanceHost(application);
        }
        return host;
    }

    /** Hands the navigator to the listener once the terms are accepted, else error code 1. */
    public static void getNavigator(Application application, NavigatorListener listener) {
        if (areTermsAccepted(application)) {
            listener.onNavigatorReady(host(application));
        } else {
            listener.onError(1);
        }
    }

    private static ForegroundServiceManager foregroundServiceManager;

    /** The manager that puts services into the foreground with the navigation notification. */
    public static synchronized ForegroundServiceManager getForegroundServiceManager(Application application) {
        if (foregroundServiceManager == null) {
            foregroundServiceManager = new ForegroundServiceManager(application);
        }
        return foregroundServiceManager;
    }

    /** The navigator's locations. */
    public static RoadSnappedLocationProvider getRoadSnappedLocationProvider(Application application) {
        return host(application);
    }

    /** The version of this Navigation SDK stand-in (made up: no file shows the Navigation SDK's version). */
    public static String getNavSDKVersion() {
        return "5.2.1";
    }
}
