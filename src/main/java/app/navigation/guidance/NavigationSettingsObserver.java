/*
 * Change notifications arrive through either onChange overload, and both end in the two-argument
 * form, which reads neither selfChange nor the Uri.
 */
package app.navigation.guidance;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Clears the navigator's M flag whenever the observed content changes.
 */
public final class NavigationSettingsObserver extends ContentObserver {

    public final com.google.android.apps.gmm.location.navigation.a_2 navigator;

    public NavigationSettingsObserver(com.google.android.apps.gmm.location.navigation.a_2 navigator, Handler handler, Context context)
    {
        super(handler);
        this.navigator = navigator;
    }

    @Override
    public void onChange(boolean selfChange)
    {
        // Delegates with a null Uri so both overloads share one path. The two-argument form does
        // not read the Uri.
        this.onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri)
    {
        Uri settingsUri = SettingsUri.URI;
        this.navigator.M = false;
    }
}
