package com.telvaria.live.view.job

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import account.DeliveryJobManager
import app.batch.stop.StopResultReporter
import app.jobcard.DropoffSlideListener
import app.jobcard.JobCardEventSink
import app.jobcard.JobOrderClickListener
import app.jobcard.JobStopTaskClickListener
import app.jobcard.OrderTaskClickListener
import app.jobcard.OrderViewClickListener
import app.jobcard.PickupSlideListener
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.OrderTaskType
import com.telvaria.live.models.batch.StopTask
import ui.binding.ViewOrderTaskDetailsBinding
import java.io.File

/**
 * The details sheet of one task of the active stop: the order, the slide that confirms the pickup
 * or the drop-off, and the proof of delivery (photo and signature) that the driver adds first.
 */
class OrderTaskDetailsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /** Opens the proof screens (signature sheet, camera) for the order shown. */
    interface OrderTaskListener {
        fun onDropoffSignatureRequested(jobId: String, orderId: String)
        fun onDropoffPhotoRequested()
        fun onReturnSignatureRequested(jobId: String, orderId: String)
        fun onReturnPhotoRequested()
    }

    /** Told when a stop of the sheet is tapped. */
    interface Listener {
        fun onStopClick(stopId: String)
    }

    val binding: ViewOrderTaskDetailsBinding =
        ViewOrderTaskDetailsBinding.inflate(LayoutInflater.from(context), this)

    @JvmField var actionRequestListener: OrderTaskListener? = null
    @JvmField var stopListener: JobCardEventSink? = null
    @JvmField internal var returnListener: StopResultReporter? = null
    var listener: Listener? = null

    @JvmField var batchJob: BatchJob? = null
    @JvmField var currentStop: JobStop? = null
    @JvmField var currentTask: StopTask? = null
    @JvmField var currentOrder: BatchOrder? = null

    /** The order the last photo request was made for; the photo taken belongs to it. */
    @JvmField var photoOrderId: String? = null

    /** Signatures and photos taken, by order id. */
    val dropoffSignatures = mutableMapOf<String, Bitmap>()
    val returnSignatures = mutableMapOf<String, Bitmap>()
    val photoPaths = mutableMapOf<String, String>()

    /** The job changed: the task shown follows it, and a task no longer in the job closes the sheet. */
    fun bind(job: BatchJob) {
        batchJob = job
        val order = currentOrder
        val task = currentTask?.let { shown -> job.getStopTasks().firstOrNull { it.id == shown.id } }
        val stop = job.activeStop
        if (order == null || task == null || stop == null) {
            currentStop = stop
            currentTask = null
            currentOrder = null
            visibility = View.GONE
        } else {
            openTaskDetails(job.orders.firstOrNull { it.id == order.id } ?: order, stop, task)
        }
    }

    /** Shows [task] of [order] at [stop]. */
    fun openTaskDetails(order: BatchOrder, stop: JobStop, task: StopTask) {
        currentOrder = order
        currentStop = stop
        currentTask = task
        val isPickup = task.type == OrderTaskType.PICKUP
        binding.headerText.text = if (isPickup) order.merchant.brandName else order.customer.name
        binding.subHeaderText.text = order.partnerOrderId
        binding.addressText.text = stop.address
        binding.itemsText.text = order.items.joinToString("\n") { "${it.quantity ?: 1} × ${it.name ?: ""}" }

        // Photo and signature are proofs of a drop-off or a return, not of a pickup.
        val proofVisibility = if (isPickup) View.GONE else View.VISIBLE
        binding.photoButton.visibility = proofVisibility
        binding.signatureButton.visibility = proofVisibility
        val action = if (task.type == OrderTaskType.RETURN) 2 else 0
        binding.photoButton.setOnClickListener(OrderTaskClickListener(this, order, action))
        batchJob?.let { job ->
            binding.signatureButton.setOnClickListener(JobOrderClickListener(this, job, order, action))
            binding.headerText.setOnClickListener(JobStopTaskClickListener(this, job, stop, task, order))
        }
        binding.reportProblemText.setOnClickListener(OrderViewClickListener(this, 0))
        showProof(order.id, task.type)

        binding.slideToActView.resetSlider()
        binding.slideToActView.text = context.getString(R.string.slide_to_complete)
        binding.slideToActView.slideListener = if (isPickup) {
            PickupSlideListener(stop, this, task, order)
        } else {
            DropoffSlideListener(stop, this, task, order)
        }
        // An order whose signature is required can be slid only once it is signed; an age-restricted drop-off only once the ID check passed.
        binding.slideToActView.isEnabled = !(task.type == OrderTaskType.DROPOFF && order.signatureRequiredOnDropoff &&
            !dropoffSignatures.containsKey(order.id)) && !(task.type == OrderTaskType.RETURN &&
            order.signatureRequiredOnReturn && !returnSignatures.containsKey(order.id)) &&
            !(task.type == OrderTaskType.DROPOFF && order.ageVerificationRequired && !AppProxy.instance.deliveryManager.isAgeVerified(order.id))
        visibility = View.VISIBLE
    }

    fun saveDropoffSignature(orderId: String, signature: Bitmap) {
        dropoffSignatures[orderId] = signature
        AppProxy.instance.deliveryManager.signatureFiles[orderId] = saveProof(orderId, 2, signature)
        refreshShownOrder(orderId)
    }

    fun saveReturnSignature(orderId: String, signature: Bitmap) {
        returnSignatures[orderId] = signature
        AppProxy.instance.deliveryManager.returnSignatureFiles[orderId] = saveProof(orderId, 3, signature)
        refreshShownOrder(orderId)
    }

    /** The ID check of an age-restricted order ended: the slide opens only when it passed. */
    fun refreshAgeVerification(verified: Boolean) {
        val order = currentOrder
        if (order?.ageVerificationRequired == true) {
            binding.slideToActView.isEnabled = verified && !(currentTask?.type == OrderTaskType.DROPOFF &&
                order.signatureRequiredOnDropoff && !dropoffSignatures.containsKey(order.id))
        }
    }

    /** The camera wrote a new photo to [path]: it becomes the photo of the order it was taken for. */
    fun processAndShowPhoto(path: String?) {
        val orderId = photoOrderId ?: currentOrder?.id ?: return
        if (path == null) return
        photoPaths[orderId] = path
        AppProxy.instance.deliveryManager.savePhoto(File(path), orderId)
        refreshShownOrder(orderId)
    }

    /** The camera wrote the return's photo to [path]: it becomes the return proof of the order shown. */
    fun saveExistingPhoto(path: String?) {
        val orderId = currentOrder?.id ?: return
        if (path == null) return
        photoPaths[orderId] = path
        AppProxy.instance.deliveryManager.returnPhotoFiles[orderId] = File(path)
        refreshShownOrder(orderId)
    }

    /** The delivery manager uploads the proofs from its files: the signature is written to the order's proof file [index]. */
    private fun saveProof(orderId: String, index: Int, signature: Bitmap): File =
        DeliveryJobManager.photoFile(orderId, index).also { file -> file.outputStream().use { signature.compress(Bitmap.CompressFormat.JPEG, 100, it) } }

    private fun refreshShownOrder(orderId: String) {
        val order = currentOrder
        val stop = currentStop
        val task = currentTask
        if (order != null && stop != null && task != null && order.id == orderId) {
            openTaskDetails(order, stop, task)
        }
    }

    private fun showProof(orderId: String, type: OrderTaskType) {
        val signature = if (type == OrderTaskType.RETURN) returnSignatures[orderId] else dropoffSignatures[orderId]
        binding.signatureImage.setImageBitmap(signature)
        binding.signatureImage.visibility = if (signature == null) View.GONE else View.VISIBLE
        val photo = photoPaths[orderId]?.let { decodeScaled(it) }
        binding.photoImage.setImageBitmap(photo)
        binding.photoImage.visibility = if (photo == null) View.GONE else View.VISIBLE
    }

    /** Reads the photo at a size that fits the sheet, so a camera photo does not fill the memory. */
    private fun decodeScaled(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= PHOTO_SIZE && bounds.outHeight / (sample * 2) >= PHOTO_SIZE) {
            sample *= 2
        }
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    companion object {
        /** Passed where no position applies. */
        @JvmField val defaultInt = 0

        private const val PHOTO_SIZE = 512
    }
}
