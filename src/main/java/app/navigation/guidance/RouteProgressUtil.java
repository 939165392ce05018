/*
 * Looks up the progress object for the v_2.s key on the given session and hands it the status
 * code.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.ml.ap;

/**
 * Records the status code, offset by one when the flag is false.
 */
final public class RouteProgressUtil
{
    public static void setProgressValue(com.google.android.libraries.navigation.internal.mm.a_2 packageLatestRoute, LocationSourceStatus locationSourceStatus, boolean launchBackend)
    {
        // A null session skips everything, including reading the status code.
        if (packageLatestRoute != null) {
            ap progress = (ap) packageLatestRoute.a(com.google.android.libraries.navigation.internal.mo.v_2.s);
            int progressValue = locationSourceStatus.code;
            // With launchBackend false, code 3 is stored as 4. With it true, 3 stays 3.
            progress.b(!launchBackend ? progressValue + 1 : progressValue);
        }
    }
}
