/*
 * Routes dashboard button clicks to the fragment by a fixed action index: resolving the job as
 * idle or skipped, opening support chat, centering the map, revealing the stop order sheet,
 * showing the route overview, toggling navigation voice guidance, and showing the stop order card.
 * Nothing is cached. Each click reads the fragment's current fields, its view model and the
 * app-wide preferences, so a missing location, navigation fragment or navigator simply skips that
 * step.
 */
package dashboard;

import android.content.Context;
import android.location.Location;
import android.view.View;
import app.driver.ChatManager;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.SupportNavigationFragment;
import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.app.AppProxy;
import ui.binding.DashboardViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionListener implements View.OnClickListener {
    /**
     * Set per button at construction. 0 to 7 pick the cases below, and any other value runs the
     * default, which combines the route overview with showing the stop order card.
     */
    public final int index;
    public final DashboardFragment owner;

    public FragmentActionListener(DashboardFragment dashboardFragment, int index) {
        this.index = index;
        this.owner = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.index;
        DashboardFragment dashboardFragment = this.owner;
        switch (action) {
            case 0: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dashboardFragment.resolve(JobAction.Idle.INSTANCE);
                return;
            }
            case 1: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dashboardFragment.resolve(JobAction.Skip.INSTANCE);
                return;
            }
            case 2: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                AppProxy appProxy = AppProxy.instance;
                ChatManager chatManager = AppProxy.InstanceHolder.getInstance2().getSupport();
                Context context = dashboardFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Conversations open from the fragment's context, and requireContext throws if the
                // fragment is not attached.
                chatManager.openConversations(context);
                return;
            }
            case 3: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Uses the last location the view model recorded; when none is recorded it is null
                // and the click is ignored.
                Location lastLocation = dashboardFragment.getViewModel().lastLocation;
                if (lastLocation != null) {
                    dashboardFragment.centerOnLocation(lastLocation);
                    return;
                }
                return;
            }
            case 4: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Sets the peek height first, then posts two reveals. Index 3 runs on the main
                // handler after 200 ms and swaps in the expanded content, the status bar colour
                // and the visibility flag. Index 2 runs on the view after 300 ms and expands the
                // sheet, so the content is ready roughly 100 ms before the sheet opens.
                dashboardFragment.setStopCardPeekHeight(true);
                dashboardFragment.requireView().postDelayed(new SheetRevealRunnable(dashboardFragment, 2), 300L);
                dashboardFragment.getStopOrderCard();
                dashboardFragment.mainHandler.postDelayed(new SheetRevealRunnable(dashboardFragment, 3), 200L);
                return;
            }
            case 5: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                SupportNavigationFragment navigationFragment = dashboardFragment.supportNavigationFragment;
                if (navigationFragment != null) {
                    navigationFragment.showRouteOverview();
                    return;
                }
                return;
            }
            case 6: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // A null navigator leaves both the preference and the icon unchanged.
                Navigator navigator = dashboardFragment.getNavigator();
                if (navigator != null) {
                    AppProxy appProxy = AppProxy.instance;
                    // An absent key counts as on, so the first click turns guidance off.
                    boolean audioGuidanceOn = AppProxy.InstanceHolder.getInstance2().getPreferences().sharedPreferences.getBoolean("KEY_NAVIGATION_AUDIO_GUIDANCE", true);
                    // Toggle voice guidance and its button icon
                    if (audioGuidanceOn) {
                        // Mode 0 is applied when guidance was on and mode 4 when it was off, and
                        // the icon follows the new state.
                        navigator.setAudioGuidance(0);
                        DashboardViewBinding binding = dashboardFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.navigationVoiceButton.setImageResource(R.drawable.ic_navigation_voice_guidance_off);
                    } else {
                        navigator.setAudioGuidance(4);
                        DashboardViewBinding binding = dashboardFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.navigationVoiceButton.setImageResource(R.drawable.ic_navigation_voice_guidance_on);
                    }
                    // Stores the inverted flag so the next click flips back. apply changes the
                    // in-memory value at once and writes to disk in the background.
                    AppProxy.InstanceHolder.getInstance2().getPreferences().sharedPreferences.edit().putBoolean("KEY_NAVIGATION_AUDIO_GUIDANCE", !audioGuidanceOn).apply();
                    return;
                }
                return;
            }
            case 7: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dashboardFragment.showStopOrderCard();
                return;
            }
            default: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // A missing navigation fragment only skips the overview; the card is still shown.
                SupportNavigationFragment navigationFragment = dashboardFragment.supportNavigationFragment;
                if (navigationFragment != null) {
                    navigationFragment.showRouteOverview();
                }
                dashboardFragment.showStopOrderCard();
                return;
            }
        }
    }
}
