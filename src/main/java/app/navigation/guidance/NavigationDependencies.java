/*
 * Immutable bundle of the application context, a location source and a time source. The
 * constructor keeps the application context rather than the one passed in, so the bundle does not
 * hold a shorter-lived context such as an Activity.
 */
package app.navigation.guidance;

import android.content.Context;

public final class NavigationDependencies
{
    public final Context context;
    public final com.google.android.libraries.navigation.internal.ke.d_2 locationSource;
    public final com.google.android.libraries.navigation.internal.jy.t_2 timeSource;

    public NavigationDependencies(Context context_, com.google.android.libraries.navigation.internal.ke.d_2 locationSource_,
            com.google.android.libraries.navigation.internal.jy.t_2 timeSource_)
    {
        this.context = context_.getApplicationContext();
        this.locationSource = locationSource_;
        this.timeSource = timeSource_;
    }
}
