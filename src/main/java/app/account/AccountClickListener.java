/*
 * Dispatches clicks from the account screen to actions on its AccountFragment, choosing the action
 * by the caseIndex fixed at construction. One instance is made per view with that view's index, so
 * a single class serves every button and the switch in onClick holds all the logic. Actions fall
 * into three kinds: resolving an AccountChange so the hosting flow moves on, opening support or
 * toggling the expanded account view, and showing dialogs whose callbacks hold the fragment.
 * Logout and account deletion both ask the delivery manager for an active job first, and refuse
 * with an error dialog while one exists.
 */
package app.account;

import com.telvaria.live.account.AccountFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.dialogs.ButtonStyle;
import app.dialogs.MessageDialogFragment;
import app.driver.ChatManager;

import com.elvivan.flowkit.android.FlowFragment;
import com.elvivan.logging.Logger;
import com.elvivan.logging.LoggerLevel;
import com.elvivan.logging.LoggerMessageKt;
import com.elvivan.logging.analytics.firebase.LoggerAnalyticsKt;
import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.app.AppProxy;

import kotlin.jvm.internal.Intrinsics;

import util.ReservationRequests;

import java.io.File;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is set once, so an instance always performs the same
     * action. Values 0 to 13 have their own case. Any other value, negative included, falls to
     * default and resolves Verified, like cases 2 and 13.
     */
    public final int caseIndex;

    /**
     * Binds the listener to one fragment and one action. Nothing here checks owner for null, so a
     * null owner fails only when onClick reaches checkNotNullParameter.
     */
    public AccountClickListener(AccountFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Boxed because the dialog factory also accepts null here. Only the refusal dialogs of
        // cases 9 and 10 show this icon; the plain logout confirmation passes null instead.
        Integer imgResId = R.drawable.ic_logout_error;
        // Each case index belongs to one clickable view of the account screen.
        switch (caseIndex) {
            // Opens support conversations through the app-wide AppProxy instance, using the
            // fragment's context. requireContext throws if the fragment is not attached, so the
            // click must arrive while the screen is shown. Case 4 repeats this exactly.
            case 0: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppProxy appProxy = AppProxy.instance;
                AppProxy instance = AppProxy.InstanceHolder.getInstance2();
                ChatManager support = instance.getSupport();
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                support.openConversations(context);
                return;
            }
            // Records the analytics event before switching the layout, so the event is logged even
            // if showExpandedAccount fails. Case 12 is the collapsing counterpart.
            case 1: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoggerAnalyticsKt.recordEvent(fragment.getLogger(), HistoryEntryFactory.INSTANCE);
                fragment.showExpandedAccount();
                return;
            }
            // Hands Verified back to the flow that hosts the fragment.
            case 2: {
                FlowFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resolve(AccountChange.Verified.INSTANCE);
                return;
            }
            // Plain back navigation inside the flow, without resolving any AccountChange.
            case 3: {
                FlowFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.back();
                return;
            }
            case 4: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppProxy appProxy = AppProxy.instance;
                AppProxy instance = AppProxy.InstanceHolder.getInstance2();
                ChatManager support = instance.getSupport();
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                support.openConversations(context);
                return;
            }
            // Unlike case 3, this reports Back to the flow as a result instead of navigating
            // directly.
            case 5: {
                FlowFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resolve(AccountChange.Back.INSTANCE);
                return;
            }
            // Runs whatever Runnable the fragment holds as its expanded listener. The lookup
            // happens on each click, so a replacement set on the fragment takes effect at once.
            case 6: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getExpandedListener().run();
                return;
            }
            // Passes the account name the view model holds at click time, so the email-change step
            // starts from the current value.
            case 7: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String email = fragment.getViewModel().getAccountName();
                fragment.resolve(new AccountChange.EmailChange(email));
                return;
            }
            // Starts the photo capture. The info entry is written only when the logger's level
            // orders at or below Info, so a logger set to Warning logs nothing here.
            case 8: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Logger logger = fragment.getLogger();
                LoggerLevel level = LoggerLevel.Info;
                if (logger.getLogLevel().compareTo(level) <= 0) {
                    logger.getHandler()
                            .log(level, LoggerMessageKt.asLoggerMessage("User wants to upload a picture"), null,
                            null, null, null, null);
                }
                // Devices without a camera never reach the permission or launcher code; they only
                // produce the warning in the else branch.
                if (fragment.hasCamera == true) {
                    if (hn.c_2.a(fragment.requireContext(), "android.permission.CAMERA")) {
                        try {
                            // The capture file's path is stored on the fragment so the picture can
                            // be found once photoResultLauncher returns. When launchCamera returns
                            // null, the previous path is kept.
                            ActivityResultLauncher<Intent> activityResultLauncher = fragment.photoResultLauncher;
                            if (activityResultLauncher != null) {
                                File it = ReservationRequests.launchCamera(fragment, activityResultLauncher);
                                if (it != null) {
                                    String absolutePath = it.getAbsolutePath();
                                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                                    fragment.currentPhotoPath = absolutePath;
                                }
                            } else {
                                // Raises Kotlin's uninitialized-property exception, a
                                // RuntimeException, so the catch below turns it into the same
                                // photo_change error state as any camera failure. The throw null
                                // after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("photoResultLauncher");
                                throw null;
                            }
                        } catch (Exception e) {
                            // Publishes the exception, tagged photo_change, through the view
                            // model's error state instead of letting the click crash.
                            fragment.getViewModel().getErrorState().setValue(new kotlin.Pair<>(e, "photo_change"));
                        }
                    } else {
                        // Reached when hn.c_2.a returns false for the camera permission. Passes
                        // the rationale text, the code 903429 and the permission name to hn.c_2.c.
                        hn.c_2.c(fragment, fragment.getString(R.string.account_camera_permission_rationale), 903429,
                                "android.permission.CAMERA");
                    }
                } else {
                    Logger warningLogger = fragment.getLogger();
                    LoggerLevel warningLevel = LoggerLevel.Warning;
                    if (warningLogger.getLogLevel().compareTo(warningLevel) <= 0) {
                        warningLogger.getHandler()
                                .log(warningLevel, LoggerMessageKt.asLoggerMessage("Device does not have a camera"), null,
                                null, null, null, null);
                    }
                }
                return;
            }
            case 9: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppProxy appProxy = AppProxy.instance;
                // Logout is blocked by any non-null active job. With a job in progress, the user
                // sees the error dialog, whose secondary button runs SessionClearer. With no job,
                // the red primary button of the confirmation dialog runs ResolveCallback.
                boolean hasActiveDelivery = AppProxy.InstanceHolder.getInstance2().getDeliveryManager().getActiveJob() != null;
                if (hasActiveDelivery) {
                    int dialogFlags = MessageDialogFragment.DEFAULT_FLAGS;
                    String title = fragment.getString(R.string.account_profile_logout_error_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.accou…ofile_logout_error_title)");
                    String message = fragment.getString(R.string.account_profile_logout_error_message);
                    String closeLabel = fragment.getString(R.string.account_profile_logout_error_close);
                    Intrinsics.checkNotNullExpressionValue(closeLabel, "getString(R.string.accou…ofile_logout_error_close)");
                    MessageDialogFragment dialog = MessageDialogFragment.Factory.newInstance(imgResId, title, message, closeLabel, null, fragment.getString(R.string.account_profile_logout_error_support));
                    dialog.setSecondaryAction(new SessionClearer(fragment));
                    // Attached to the fragment's child fragment manager under the tag
                    // GenericDialogFragment, the same tag every dialog in this listener uses.
                    dialog.show(fragment.getChildFragmentManager(), "GenericDialogFragment");

                } else {
                    int dialogFlags = MessageDialogFragment.DEFAULT_FLAGS;
                    String title = fragment.getString(R.string.account_profile_logout_title);
                    String logoutLabel = fragment.getString(R.string.account_profile_log_out);
                    String cancelLabel = fragment.getString(R.string.generic_cancel);
                    ButtonStyle buttonStyle = ButtonStyle.PRIMARY_RED;
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.account_profile_logout_title)");
                    Intrinsics.checkNotNullExpressionValue(logoutLabel, "getString(R.string.account_profile_log_out)");
                    MessageDialogFragment dialog = MessageDialogFragment.Factory.newInstance(null, title, null, logoutLabel, buttonStyle, cancelLabel);
                    dialog.setPrimaryAction(new ResolveCallback(fragment));
                    dialog.show(fragment.getChildFragmentManager(), "GenericDialogFragment");

                }
                return;
            }
            // Account deletion uses the same active-job guard as logout, but the error dialog's
            // secondary action is ContextAction. Without a job, the fragment's own delete dialog
            // opens with the delete label and DeleteConfirmDialog as its callback.
            case 10: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppProxy appProxy = AppProxy.instance;
                boolean hasActiveDelivery = AppProxy.InstanceHolder.getInstance2().getDeliveryManager().getActiveJob() != null;
                if (hasActiveDelivery) {
                    int dialogFlags = MessageDialogFragment.DEFAULT_FLAGS;
                    String title = fragment.getString(R.string.account_profile_logout_error_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.accou…ofile_logout_error_title)");
                    String message = fragment.getString(R.string.account_profile_logout_error_message);
                    String closeLabel = fragment.getString(R.string.account_profile_logout_error_close);
                    Intrinsics.checkNotNullExpressionValue(closeLabel, "getString(R.string.accou…ofile_logout_error_close)");
                    MessageDialogFragment dialog = MessageDialogFragment.Factory.newInstance(imgResId, title, message, closeLabel, null, fragment.getString(R.string.account_profile_logout_error_support));
                    dialog.setSecondaryAction(new ContextAction(fragment));
                    dialog.show(fragment.getChildFragmentManager(), "GenericDialogFragment");
                } else {
                    String deleteLabel = fragment.getString(R.string.account_profile_delete_action);
                    Intrinsics.checkNotNullExpressionValue(deleteLabel, "getString(R.string.account_profile_delete_action)");
                    fragment.showDeleteDialog(deleteLabel, new DeleteConfirmDialog(fragment));
                }
                return;
            }
            // Resolves Logout directly, without the active-job check and confirmation that case 9
            // performs.
            case 11: {
                FlowFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resolve(AccountChange.Logout.INSTANCE);
                return;
            }
            // Mirror of case 1: records its own analytics event, then collapses the account view.
            case 12: {
                AccountFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoggerAnalyticsKt.recordEvent(fragment.getLogger(), DetailsProvider.INSTANCE);
                fragment.showCollapsedAccount();
                return;
            }
            case 13: {
                FlowFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resolve(AccountChange.Verified.INSTANCE);
                return;
            }
            default: {
                FlowFragment fragment = this.owner;
                int i = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resolve(AccountChange.Verified.INSTANCE);
                return;
            }
        }
    }

    public final AccountFragment owner;
}
