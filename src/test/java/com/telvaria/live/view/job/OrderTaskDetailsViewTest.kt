package com.telvaria.live.view.job

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.jobcard.JobCardEventSink
import com.telvaria.live.api.utils.JsonDecoder
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.view.TelvariaSlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The delivery details sheet as the dashboard shows it for the active stop (jobs 24, 25, 28): the
 * proof is asked for through the sheet's listener, and the slide reports the pickup or drop-off to
 * the job card's event sink only once the proof the order needs is there.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTaskDetailsViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** What the sheet asked the dashboard for, in order. */
    private val events = mutableListOf<String>()

    private val proofListener = object : OrderTaskDetailsView.OrderTaskListener {
        override fun onDropoffSignatureRequested(jobId: String, orderId: String) { events += "signature $jobId $orderId" }
        override fun onDropoffPhotoRequested() { events += "photo" }
        override fun onReturnSignatureRequested(jobId: String, orderId: String) { events += "return signature $jobId $orderId" }
        override fun onReturnPhotoRequested() { events += "return photo" }
    }

    private val sink = object : JobCardEventSink {
        override fun logScreen(taskName: String) {}
        override fun logStopEvent(taskName: String, identifier: String, position: String) {}
        override fun logJobEvent(taskName: String, identifier: String, position: String) { events += "dropoff $taskName $identifier $position" }
        override fun logErrorEvent(taskName: String, identifier: String, position: String) {}
        override fun logNavigationEvent(taskName: String, identifier: String, position: String) {}
        override fun logDeliveryEvent(taskName: String, identifier: String, position: String) {}
        override fun logDeliveryEventWithDetails(action: String, taskName: String, identifier: String, details: String) {}
        override fun logAction(taskName: String) {}
        override fun logOfferEvent(action: String, operation: String, message: String) { events += "pickup $action $operation $message" }
        override fun flush() {}
        override fun reset() {}
        override fun onStopArrived(stop: JobStop) {}
        override fun onStopCompleted(stop: JobStop) {}
        override fun onStopPrimaryClick(stopId: String) {}
        override fun onStopSecondaryClick(stopId: String) {}
        override fun onJobTaskClick(jobId: String, stopId: String, taskId: String, orderId: String) {}
        override fun onActiveStopTaskClick(stopId: String, taskId: String, orderId: String) {}
        override fun onPendingTaskPrimaryClick(stopId: String, taskId: String, orderId: String) {}
        override fun onPendingTaskSecondaryClick(stopId: String, taskId: String, orderId: String) {}
    }

    /** A job whose active stop is [type] of order 102 (arrived); [settings] are the order's settings. */
    private fun job(type: String, settings: String): BatchJob {
        val json = """{"delivery_id":55,"driver_id":7,"status":"assigned","route_token":"tok",
            "stops":[{"stop_id":"S2","status":"arrived_at_stop","address":"1 Main St","latitude":41.0,"longitude":-74.0,
               "tasks":[{"task_id":"T2","task_type":"$type","order_id":102,"status":"new"}]}],
            "orders":[{"order_id":102,"partner_order_id":"P-102","customer":{"name":"Cleo"},"merchant":{"brand_name":"Tea House"},
               "items":[{"name":"Tea","quantity":2}],"items_count":1,"settings":$settings}]}"""
        return JsonDecoder().decode(BatchJob::class.java, json.toByteArray())
    }

    private fun sheet(job: BatchJob): OrderTaskDetailsView {
        val view = OrderTaskDetailsView(activity, null)
        activity.setContentView(FrameLayout(activity).apply { addView(view, ViewGroup.LayoutParams(480, ViewGroup.LayoutParams.WRAP_CONTENT)) })
        view.actionRequestListener = proofListener
        view.stopListener = sink
        view.bind(job)
        val stop = job.activeStop!!
        view.openTaskDetails(job.orders.single(), stop, stop.tasks.single())
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 480, view.measuredHeight)
        return view
    }

    /** Drags the slider from its start to its end, as the driver does. */
    private fun slide(slider: TelvariaSlideToActView) {
        val time = SystemClock.uptimeMillis()
        val y = slider.height / 2f
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, slider.width * 2f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, slider.width * 2f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dropoffNeedingASignatureIsReportedOnlyOnceSigned() {
        val job = job("drop", """{"show_signature_panelon_delivered_screen":"1"}""")
        val view = sheet(job)
        assertEquals("Cleo", view.binding.headerText.text.toString())

        // Unsigned, the slide does not complete the drop-off.
        slide(view.binding.slideToActView)
        assertTrue(events.isEmpty())

        view.binding.signatureButton.performClick()
        assertEquals(listOf("signature 55 102"), events)
        view.saveDropoffSignature("102", Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888))
        assertEquals(View.VISIBLE, view.binding.signatureImage.visibility)

        slide(view.binding.slideToActView)
        assertEquals("dropoff S2 T2 102", events.last())
    }

    @Test
    fun pickupAsksForNoProofAndReportsTheSlide() {
        val view = sheet(job("pickup", "{}"))
        assertEquals(View.GONE, view.binding.photoButton.visibility)
        assertEquals("Tea House", view.binding.headerText.text.toString())
        slide(view.binding.slideToActView)
        assertEquals(listOf("pickup S2 T2 102"), events)
    }

    @Test
    fun photoTakenForTheOrderIsShownOnItsSheet() {
        val view = sheet(job("drop", "{}"))
        view.binding.photoButton.performClick()
        assertEquals(listOf("photo"), events)
        assertEquals("102", view.photoOrderId)

        val photo = java.io.File.createTempFile("proof", ".png")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        view.processAndShowPhoto(photo.absolutePath)
        assertEquals(View.VISIBLE, view.binding.photoImage.visibility)
        assertEquals(photo.absolutePath, view.photoPaths["102"])
    }

    @Test
    fun aTaskNoLongerInTheJobClosesTheSheet() {
        val view = sheet(job("drop", "{}"))
        val next = job("pickup", "{}").let { it.copy(stops = it.stops.map { stop -> stop.copy(tasks = mutableListOf()) }) }
        view.bind(next)
        assertEquals(View.GONE, view.visibility)
        assertFalse(view.currentTask != null)
    }
}
