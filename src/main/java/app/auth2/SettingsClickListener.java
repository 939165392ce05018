/*
 * Dispatches clicks on the login screen by a selector fixed at construction: 0 and 1 resolve the
 * login flow as cancelled or dismissed, 2 opens support conversations through the app-wide
 * ChatManager, and any other value counts taps. The count lives in the owning LoginFragment's
 * state field, so it persists between clicks and is shared by every listener built on that
 * fragment.
 */
package app.auth2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvaria.live.api.manager.TelvariaEnvironments;
import com.telvaria.live.app.AppProxy;

import app.driver.ChatManager;
import app.driver.DeliveryPreferences;

public final class SettingsClickListener implements View.OnClickListener {
    public final int selector;
    public final LoginFragment owner;

    public SettingsClickListener(LoginFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                com.elvivan.flowkit.android.FlowFragment owner = this.owner;
                owner.resolve(LoginResult.LoginCancelled.INSTANCE);
                return;
            case 1:
                com.elvivan.flowkit.android.FlowFragment owner0 = this.owner;
                owner0.resolve(LoginResult.LoginDismissed.INSTANCE);
                return;
            case 2:
                Fragment owner1 = this.owner;
                ChatManager support = AppProxy.Companion.getInstance().getSupport();
                Context context = owner1.requireContext();
                support.openConversations(context);
                return;
            default:
                LoginFragment owner2 = this.owner;
                // Every third tap opens the environment picker.
                if (++owner2.state >= 3) {
                    owner2.state = 0;
                    Context context_ = owner2.requireContext();
                    DeliveryPreferences prefs = AppProxy.Companion.getInstance().getPreferences();
                    var selected = TelvariaEnvironments.Companion.fromValue(
                            prefs.getPreferences().getString("KEY_SELECTED_ENVIRONMENT",
                                    TelvariaEnvironments.PILOT.getValue())
                    );
                    // If fromValue yields null for the stored string, PILOT is preselected,
                    // matching the default used when nothing is stored.
                    if (selected == null) selected = TelvariaEnvironments.PILOT;
                    LoginFragment.EnvironmentSelector listener = new LoginFragment.EnvironmentSelector(owner2);
                    new ChangeEnvironmentDialog(context_, selected, listener).show();
                }
        }
    }
}
