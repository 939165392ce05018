/*
 * Shows DepositInfoDialog in a Robolectric activity with one deposit's data and checks what its
 * sheet displays: the amount, a status line built from where the money went and whether it failed,
 * and whether the details button shows. Each test calls show, varying only those two inputs.
 */
package deposit

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.deposit.DepositInfoDialogData
import com.telvaria.app.mobile.prod.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 38 (deposit history): the sheet of one deposit. */
@RunWith(RobolectricTestRunner::class)
class DepositInfoDialogTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompatActivity needs an AppCompat-derived theme, and the Material Components
            // theme is one; setting it before super.onCreate means the activity is created with
            // it.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private fun show(failureCode: String?, sourceType: String): View {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = DepositInfoDialog().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "KEY_EXTRA_DEPOSIT_INFO_DATA",
                    DepositInfoDialogData("\$84.20", "Instant", "Dec 14", sourceType, "Instant payout", "Dec 15", "Dec 14", failureCode)
                )
            }
        }
        // show commits its fragment transaction asynchronously; idling the main looper runs it, so
        // requireView below finds the dialog's view instead of throwing.
        dialog.show(host.supportFragmentManager, "deposit")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun aPaidDepositNamesWhereItWent() {
        val view = show(null, "bank_account")
        assertEquals("\$84.20", view.findViewById<TextView>(R.id.priceTitle).text.toString())
        assertEquals("Deposited to your bank account", view.findViewById<TextView>(R.id.depositStatusTitle).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.seeDetailsButton).visibility)
    }

    @Test
    fun aFailedDepositOffersItsDetails() {
        // A failure code switches the status to the failure wording and reveals the details
        // button.
        val view = show("account_closed", "wallet")
        assertEquals("Could not deposit to your Wallet", view.findViewById<TextView>(R.id.depositStatusTitle).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.seeDetailsButton).visibility)
    }
}
