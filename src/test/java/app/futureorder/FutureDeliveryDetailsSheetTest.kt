/*
 * Shows the future-order details sheet in a bare host activity for a built FutureOrder, then
 * checks the text it renders and whether the call-store controls are enabled. Each test builds a
 * fresh host, passes the order as an argument, shows the sheet and idles the main looper so the
 * fragment has a view before it is read. The two orders differ only in the store contact: a phone
 * number leaves calling enabled, a blank one disables it.
 */
package app.futureorder

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.Note
import com.telvaria.live.models.job.FutureOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 20 (scheduled orders): the details sheet of one future order. */
@RunWith(RobolectricTestRunner::class)
class FutureDeliveryDetailsSheetTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so the sheet's Material views can inflate in
            // this host.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Fields are positional: the tests read back the fifth value (store name), the eleventh
     * (drop-off address) and the two notes, and only the seventh, the store contact, varies.
     */
    private fun order(contact: String) = FutureOrder(
        "p1", 41, 7, "2026-12-20T15:00:00Z", "Corner Deli", "12 Main St", contact, "2 mi", "8 min",
        "Ana", "40 Oak Ave", "3 mi", "11 min", "2026-12-20T16:00:00Z",
        listOf(Note("1", "Arrive on time"), Note("2", "Confirm on arrival")), emptyList(), emptyList(),
        false, "\$12", emptyList()
    )

    private lateinit var host: Host

    private fun show(order: FutureOrder): FutureDeliveryDetailsSheet {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = FutureDeliveryDetailsSheet().apply {
            arguments = Bundle().apply { putParcelable("futureOrder", order) }
        }
        sheet.show(host.supportFragmentManager, "future")
        // show commits its transaction asynchronously; idling the main looper runs it, so
        // requireView finds a view.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun theSheetShowsTheOrderAndLetsTheDriverCallTheStore() {
        val view = show(order("+15550100")).requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("Corner Deli", text(R.id.tv_store_name))
        assertEquals("40 Oak Ave", text(R.id.tv_dropoff_address))
        assertEquals("Arrive on time", text(R.id.tv_future_orders_instructions_first_step))
        assertEquals("Confirm on arrival", text(R.id.tv_future_orders_instructions_step))
        assertTrue(view.findViewById<android.view.View>(R.id.call_store_container).isEnabled)
    }

    @Test
    fun aStoreWithoutAContactCannotBeCalled() {
        // A contact of only spaces counts as none: both the container and the call label are
        // disabled.
        val view = show(order("  ")).requireView()
        assertFalse(view.findViewById<android.view.View>(R.id.call_store_container).isEnabled)
        assertFalse(view.findViewById<android.view.View>(R.id.tv_call_store).isEnabled)
    }
}
