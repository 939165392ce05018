/*
 * Shows dialogs through UiControlDelegation from a small AppCompat-themed host activity and reads
 * each promise's outcome with settle. Alerts must settle with the result of the button pressed,
 * and a second dialog must not reuse the first one's result. The canceled job dialog must settle
 * as Dismissed from its OK button. Without an activity, both kinds of showDialog must reject.
 * Finally, mapErrorToMessage must give the texts chosen for two API errors.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Result
import com.elvivan.promisekt.tap
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.api.errors.DeliveryCanceledType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dialogs of the offers and deliveries, shown through UiControlDelegation as the dashboard shows them. */
@RunWith(RobolectricTestRunner::class)
class OfferDialogsTest {

    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, since AppCompat dialogs and widgets need an
            // AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private val host = Robolectric.buildActivity(Host::class.java).setup().get()
    /**
     * The delegation shows its dialogs on host.
     */
    private val delegation = UiControlDelegation().apply { activity = host }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects every result the promise settles with, after idling the main looper; the list stays
     * empty while the dialog waits for a button.
     */
    private fun <T> settle(promise: Promise<T>): MutableList<Result<T>> {
        val results = mutableListOf<Result<T>>()
        promise.tap { results.add(it) }
        idle()
        return results
    }

    /**
     * Looks up the dialog fragment under the delegation's FRAGMENT_TAG; the cast fails the test if
     * something else is found.
     */
    private fun shown() = host.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as DialogFragment

    @Test
    fun eachAlertSettlesWithItsOwnButton() {
        val declined = settle(delegation.showDialog("Decline the order?", "It goes to another driver.", "Keep", "Decline"))
        assertTrue(declined.isEmpty())
        (shown().dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button must settle this dialog as Declined.
        assertEquals(DialogResult.Declined, (declined.single() as Result.fulfilled).value)

        // The next dialog is not settled by the result the last one left behind.
        val accepted = settle(delegation.showDialog("Accept the order?", "", "Accept", "Not now"))
        assertTrue(accepted.isEmpty())
        (shown().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(DialogResult.Accepted, (accepted.single() as Result.fulfilled).value)
    }

    @Test
    fun canceledJobDialogClosesWithItsButtonAndSettlesTheDashboardsPromise() {
        val dialog = CanceledJobDialog.Factory.newInstance(CanceledJobDialog.CancelType.OrderUnbatched())
        val results = settle(delegation.showDialog(dialog))
        // Not cancelable, so back or an outside touch doesn't close it; its OK button does.
        assertFalse(dialog.isCancelable)
        assertEquals(host.getString(R.string.canceled_job_order_unbatched_description), dialog.binding.descriptionTextView.text.toString())
        // For an unbatched order the contact support line is hidden.
        assertEquals(View.GONE, dialog.binding.contactSupportTextView.visibility)
        dialog.binding.okButton.performClick()
        idle()
        assertEquals(DialogResult.Dismissed, (results.single() as Result.fulfilled).value)
    }

    @Test
    fun withoutAnActivityDialogsRejectAndErrorsMapToTheirTexts() {
        val detached = UiControlDelegation()
        // With no activity set, showDialog rejects for plain alerts and dialog fragments alike.
        assertTrue(settle(detached.showDialog("t", "m")).single() is Result.rejected)
        assertTrue(settle(detached.showDialog(TermsDeclinedDialogFragment())).single() is Result.rejected)

        val context = RuntimeEnvironment.getApplication()
        val logger = Logger("OfferDialogsTest")
        // mapErrorToMessage returns a pair; for too many requests its second part is the string
        // resource's text, not the error's own message.
        assertEquals(
            context.getString(R.string.error_too_many_requests),
            mapErrorToMessage(TelvariaApiError.TooManyRequests(message = "slow down"), context, logger, "accept").second,
        )
        // A canceled delivery has a title and no message.
        assertEquals(
            Pair(context.getString(R.string.delivery_offer_accept_unavailable_order), ""),
            mapErrorToMessage(TelvariaApiError.DeliveryCanceledError(DeliveryCanceledType.values().first()), context, logger, null),
        )
    }
}
