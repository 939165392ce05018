package app.navigation.guidance;

import android.net.Uri;
import android.provider.Settings;

/**
 * The setting that NavigationSettingsObserver watches: the device's location mode.
 */
public final class SettingsUri {
    public static final Uri URI = Settings.Secure.getUriFor(Settings.Secure.LOCATION_MODE);

    private SettingsUri() {}
}
