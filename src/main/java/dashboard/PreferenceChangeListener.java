/*
 * Watches shared preference changes for the dashboard. When the in-progress job id changes, it
 * reloads the confirmation key in the view model; other keys are ignored.
 */
package dashboard;

import android.content.SharedPreferences;
import com.telvaria.live.app.AppProxy;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final DashboardFragment owner;

    public PreferenceChangeListener(DashboardFragment dashboardFragment) {
        this.owner = dashboardFragment;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        DashboardFragment dashboardFragment = this.owner;
        int sentinel = DashboardFragment.SENTINEL;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        AppProxy appProxy = AppProxy.instance;
        AppProxy.InstanceHolder.getInstance2().getPreferences();
        // The key must be non-null here, since a null key makes this check throw before the
        // comparison.
        Intrinsics.checkNotNullExpressionValue(key, "key");
        // This is an exact, case-sensitive match on the key name.
        if (Intrinsics.areEqual(key, "KEY_DELIVERY_IN_PROGRESS_JOB_ID")) {
            dashboardFragment.getViewModel().loadConfirmationKey();
        }
    }
}
