/*
 * Checks the app-update prompt opened by showUpdateDialog: its promise resolves with the button
 * the driver picks, and the matching callback runs once. An optional prompt shows a dismiss button
 * that closes the dialog; a mandatory one hides dismiss, shows the update description, and stays
 * open after update is pressed.
 */
package dashboard

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elvivan.promisekt.done
import com.telvaria.app.mobile.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import screens.showUpdateDialog

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {

    /** Going online with an update available: the update prompt reports the driver's choice. */
    @Test
    fun updatePromptReportsTheChoiceAndOnlyAnOptionalUpdateCanBeDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val choices = mutableListOf<UpdatePromptAction>()
        var updateClicks = 0
        var dismissClicks = 0

        // false asks for the optional prompt; done appends each resolved choice, so both prompts
        // can be checked in order in one list.
        activity.showUpdateDialog(false, { updateClicks++ }, { dismissClicks++ }).done { choices += it }
        val optional = ShadowDialog.getLatestDialog()
        val dismiss = optional.findViewById<TextView>(R.id.btn_dismiss)
        assertEquals(View.VISIBLE, dismiss.visibility)
        dismiss.performClick()
        // Idling the main looper lets any posted work run before the choice and callback count are
        // asserted.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(UpdatePromptAction.DISMISS), choices)
        assertEquals(1, dismissClicks)
        assertFalse(optional.isShowing)

        activity.showUpdateDialog(true, { updateClicks++ }, { dismissClicks++ }).done { choices += it }
        val mandatory = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, mandatory.findViewById<TextView>(R.id.btn_dismiss).visibility)
        assertEquals(
            activity.getString(R.string.app_update_dialog_description),
            mandatory.findViewById<TextView>(R.id.tv_description).text.toString(),
        )
        mandatory.findViewById<View>(R.id.btn_app_update).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(UpdatePromptAction.UPDATE, choices.last())
        assertEquals(1, updateClicks)
        // Unlike dismiss, the update button leaves the mandatory dialog showing.
        assertTrue(mandatory.isShowing)
    }
}
