/*
 * Drives the first launch activity under Robolectric. A tap on one of its views must finish it
 * with RESULT_OK and a successful ScreenResult, which is then mapped to a flow state. The
 * environment picker dialog is also shown, and the tests check which button it hides and what a
 * pick or a cancel hands to its callback.
 */
package app.auth2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import app.flow.ActionEventMapper
import app.flow.EventToStateMapper
import app.flow.FlowStateModel
import app.startup.listeners.ScreenResult
import com.elvivan.flowkit.Result
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.flowkit.android.take
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaEnvironments
import com.telvaria.live.startup.FirstLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first launch screen as the first launch flow starts it, and the hidden environment picker of
 * the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    /** Taps view on a new first launch screen and returns the state the first launch flow goes to. */
    private fun firstLaunchTap(view: (FirstLaunchActivity) -> View): Any {
        // setup() takes the activity through create, start and resume, so its views exist to be
        // clicked.
        val activity = Robolectric.buildActivity(FirstLaunchActivity::class.java).setup().get()
        view(activity).performClick()
        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The result intent holds a bundle under KEY_RESULT, whose KEY_VALUE entry is the flow's
        // Result.
        val result = shadow.resultIntent.getBundleExtra(FlowActivity.KEY_RESULT)!!.take(FlowActivity.KEY_VALUE)
        // A failure result or another value type fails the test here with a ClassCastException.
        val screenResult = (result as Result.Success<*>).value as ScreenResult
        // The ScreenResult goes through ActionEventMapper and then EventToStateMapper, and the
        // caller checks the outcome's type with is.
        return EventToStateMapper(ActionEventMapper(screenResult))
    }

    @Test
    fun firstLaunchSignUpOpensTheSignUpPageAndAlreadyADriverGoesToLogin() {
        // SubmittedState shows the sign-up page; FinishedState starts the login flow.
        assertTrue(firstLaunchTap { it.signUpButton } is FlowStateModel.SubmittedState)
        assertTrue(firstLaunchTap { it.alreadyDriverTextView } is FlowStateModel.FinishedState)
    }

    @Test
    fun environmentPickerHidesTheCurrentEnvironmentAndHandsOnThePickedOne() {
        val activity = Robolectric.buildActivity(FirstLaunchActivity::class.java).setup().get()
        val picked = mutableListOf<TelvariaEnvironments>()
        // QA is the current environment, and each environment the callback receives is added to
        // picked.
        val dialog = ChangeEnvironmentDialog(activity, TelvariaEnvironments.QA) { picked.add(it) }
        dialog.show()
        // Runs what showing the dialog posted to the main looper before its buttons are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, dialog.findViewById<Button>(R.id.btn_qa).visibility)
        dialog.findViewById<Button>(R.id.btn_dev).performClick()
        assertEquals(listOf(TelvariaEnvironments.DEV), picked)
        assertFalse(dialog.isShowing)

        // Cancel only closes the picker.
        val again = ChangeEnvironmentDialog(activity, TelvariaEnvironments.PROD) { picked.add(it) }
        again.show()
        again.findViewById<Button>(R.id.btn_cancel).performClick()
        // picked is shared by both dialogs, so it still holds only the DEV from the first one.
        assertEquals(listOf(TelvariaEnvironments.DEV), picked)
        assertFalse(again.isShowing)
    }
}
