/*
 * Handles two clicks on an onboarding account screen for an OnBoardingAccountFragment: taking a
 * profile photo and confirming the step. The photo branch follows the same camera flow as the
 * account screen's upload button. It stores the capture file's path on the fragment and reports
 * failures through the view model's error state.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.elvivan.flowkit.android.FlowFragment;
import com.elvivan.logging.Logger;
import com.elvivan.logging.LoggerLevel;
import com.elvivan.logging.LoggerMessageKt;
import com.telvaria.app.mobile.prod.R;

import kotlin.jvm.internal.Intrinsics;

import util.ReservationRequests;

import java.io.File;

public final class PhotoClickListener implements View.OnClickListener {
    /**
     * 0 starts the photo capture; every other value resolves Confirm.
     */
    public final int caseIndex;

    public PhotoClickListener(OnBoardingAccountFragment owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                OnBoardingAccountFragment fragment = this.owner;
                int i = OnBoardingAccountFragment.initialStep;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean hasCamera = fragment.hasCamera;
                // Without a camera, only a warning is logged; no permission handling or launcher
                // call happens.
                if (hasCamera == true) {
                    if (hn.c_2.a(fragment.requireContext(), "android.permission.CAMERA")) {
                        try {
                            ActivityResultLauncher<Intent> activityResultLauncher = fragment.photoResultLauncher;
                            if (activityResultLauncher != null) {
                                // When launchCamera returns null, currentPhotoPath keeps its
                                // previous value.
                                File it = ReservationRequests.launchCamera(fragment, activityResultLauncher);
                                if (it != null) {
                                    String absolutePath = it.getAbsolutePath();
                                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                                    fragment.currentPhotoPath = absolutePath;
                                }
                            } else {
                                // The resulting RuntimeException is caught below and reported as a
                                // photo_change error, the same as a failed launch.
                                Intrinsics.throwUninitializedPropertyAccessException("photoResultLauncher");
                                throw null;
                            }
                        } catch (Exception e) {
                            fragment.getViewModel().getErrorState().setValue(new kotlin.Pair<>(e, "photo_change"));
                        }
                    } else {
                        // Taken when hn.c_2.a returns false for the camera permission.
                        hn.c_2.c(fragment, fragment.getString(R.string.account_camera_permission_rationale), 903429,
                                "android.permission.CAMERA");
                    }
                } else {
                    Logger logger = fragment.getLogger();
                    LoggerLevel level = LoggerLevel.Warning;
                    if (logger.getLogLevel().compareTo(level) <= 0) {
                        logger.getHandler()
                                .log(level, LoggerMessageKt.asLoggerMessage("Device does not have a camera"), null,
                                null, null, null, null);
                    }
                }
                return;
            }
            default: {
                FlowFragment fragment = this.owner;
                int i = OnBoardingAccountFragment.initialStep;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hands FlowStep.Confirm to the hosting flow to finish this step.
                fragment.resolve(FlowStep.Confirm.INSTANCE);
                return;
            }
        }
    }

    public final OnBoardingAccountFragment owner;
}
