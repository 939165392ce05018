/*
 * Handles two buttons of StopErrorFragment: action 0 opens support conversations through the app's
 * ChatManager, and any other action dismisses the fragment.
 */
package app.jobcard;

import android.content.Context;
import android.view.View;

import com.telvaria.live.app.AppProxy;

import app.driver.ChatManager;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final StopErrorFragment owner;

    public FragmentClickListener(StopErrorFragment item, int action) { this.action = action; this.owner = item; }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) { this.owner.dismiss(); return; }
        ChatManager chatManager = AppProxy.Companion.getInstance().getSupport();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context context = this.owner.requireContext();
        chatManager.openConversations(context);
    }
}
