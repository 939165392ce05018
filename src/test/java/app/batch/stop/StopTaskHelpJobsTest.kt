package app.batch.stop

import com.telvaria.live.startup.startStubBackend
import account.DeliveryJobManager
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.flow.PickupOption
import app.flow.ReasonState
import app.flow.ReasonStatus
import app.flow.RecipientVerification
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.utils.JsonDecoder
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import states.ReturnFailureOption
import stubs.backend.StubBackend

/**
 * The failed delivery (job 27) as the dashboard opens it: the help dialog of the drop-off task,
 * where the driver says why the customer refused the order, reports the return to its listener.
 */
@RunWith(RobolectricTestRunner::class)
class StopTaskHelpJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** What the dialog reported, as the dashboard would receive it. */
    private val reports = mutableListOf<String>()

    private val reporter = object : StopResultReporter {
        override fun reportBatchStop(stopId: String, taskId: String, orderId: String, status: ReasonStatus) {
            reports += "$stopId $taskId $orderId " + when (status) {
                is ReasonStatus.Accepted -> "return ${status.reason}"
                is ReasonStatus.Rejected -> "dispose ${status.reason}"
            }
        }
        override fun reportStopKind(stopId: String, taskId: String, orderId: String, verification: RecipientVerification) { reports += "kind" }
        override fun reportStopState(stopId: String, taskId: String, orderId: String, option: PickupOption) { reports += "state" }
        override fun reportStopSkipped(stopId: String, taskId: String, orderId: String, reason: ReturnFailureOption.StoreClosed) { reports += "skipped" }
        override fun reportStopSignature(stopId: String, taskId: String, orderId: String, state: ReasonState) { reports += "signature" }
    }

    @Test
    fun aRefusedOrderWithADamagedItemIsReturned() {
        // Refused orders go back to the store (workflow "0").
        val json = """{"delivery_id":55,"driver_id":7,"status":"assigned","route_token":"tok",
            "stops":[{"stop_id":"S2","status":"arrived_at_stop","address":"1 Main St","latitude":41.0,"longitude":-74.0,
               "tasks":[{"task_id":"T2","task_type":"drop","order_id":102,"status":"new"}]}],
            "orders":[{"order_id":102,"partner_order_id":"P-102","customer":{"name":"Cleo"},"merchant":{"brand_name":"Tea House"},
               "items":[{"name":"Tea","quantity":2}],"items_count":1,"settings":{"customer_refused_delivery_workflow":"0"}}]}"""
        DeliveryJobManager.restoreJobState(AppProxy.instance.deliveryManager, JsonDecoder().decode(BatchJob::class.java, json.toByteArray()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val help = StopTaskHelpFragment.newInstance("T2")
        help.show(activity.supportFragmentManager, "StopTaskHelpFragment")
        help.actionListener = reporter
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = help.requireDialog()
        assertEquals("Return the order", dialog.findViewById<TextView>(R.id.returnButton).text.toString())
        dialog.findViewById<RadioButton>(R.id.radioOrderHasDamagedItem).performClick()
        dialog.findViewById<TextView>(R.id.returnButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("S2 T2 102 return 2"), reports)
    }
}
