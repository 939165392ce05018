/*
 * Runs the IxrerexActivity default UI as the dashboard's launcher would, through
 * IxrerexResultContract. The contract turns a token into the launch intent, the activity is set up
 * and driven by a test action, and the contract parses whatever result the activity finished with.
 * A confirmed yyyy-MM-dd date of birth comes back as a single ID result, a day-first slashed date
 * keeps the screen open, and cancelling or an empty token ends with an error.
 */
package dashboard

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.descendants
import app.dialogs.MessageDialogFragment
import app.jobcard.OrderTaskView
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import com.telvaria.live.view.OrderStateButton
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import states.DashboardState
import stubs.backend.StubBackend
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IxrerexJobsTest {
    /**
     * One contract both creates the launch intent and parses the result, as a result launcher
     * does.
     */
    private val contract = IxrerexResultContract()

    /** Starts the check the way the dashboard's launcher does and returns what the dashboard gets back. */
    private fun check(token: String, action: (IxrerexActivity) -> Unit): IxrerexResult? {
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), token)
        val activity = Robolectric.buildActivity(IxrerexActivity::class.java, intent).setup().get()
        // Lets work posted during setup run before the test action touches the views.
        ShadowLooper.idleMainLooper()
        action(activity)
        val shadow = shadowOf(activity)
        // Only a finishing activity has a result to parse; null means the check is still open,
        // which is how the bad-date case is detected.
        return if (activity.isFinishing) contract.parseResult(shadow.resultCode, shadow.resultIntent) else null
    }

    @Test
    fun idCheckReturnsTheDateOfBirthReadOffTheId() {
        val result = check("scan-token") {
            it.findViewById<EditText>(R.id.ixrerex_date_of_birth).setText("1990-04-02")
            it.findViewById<Button>(R.id.ixrerex_confirm).performClick()
        }!!
        assertTrue(result.isSuccess)
        // Exactly one credential info must map to an IxrerexIDResult; single() fails if there are
        // none or several.
        val idResult = result.credentialInfos!!.map { result.getResult(it) }.single() as IxrerexIDResult
        assertEquals("1990-04-02", idResult.dateOfBirth)
    }

    @Test
    fun badDateKeepsTheCheckOpenAndCancelOrEmptyTokenEndItWithAnError() {
        var stillOpen = false
        assertNull(check("scan-token") {
            // A day-first slashed date is rejected: confirming leaves the activity running, so
            // check returns null.
            it.findViewById<EditText>(R.id.ixrerex_date_of_birth).setText("02/04/1990")
            it.findViewById<Button>(R.id.ixrerex_confirm).performClick()
            stillOpen = !it.isFinishing
        })
        assertTrue(stillOpen)

        val cancelled = check("scan-token") { it.findViewById<Button>(R.id.ixrerex_cancel).performClick() }!!
        assertFalse(cancelled.isSuccess)
        // Cancelling finishes with a failed result whose error domain is G.
        assertEquals("G", cancelled.error!!.domain)

        // An empty token needs no action: the activity must finish by itself with INVALID_TOKEN,
        // or check returns null and the !! fails.
        val noToken = check("") {}!!
        assertEquals("INVALID_TOKEN", noToken.error!!.code)
    }
}

