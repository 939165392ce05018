package account

import android.location.Location
import app.json.JsonNode
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.asVoid
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.then
import com.elvivan.promisekt.thenMap
import com.telvaria.live.api.endpoints.interfaces.EventPayload
import com.telvaria.live.api.errors.DeliveryCanceledType
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.app.AppProxy
import com.telvaria.live.managers.StopArrivedInfo
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.batch.BatchStatus
import com.telvaria.live.models.event.EventName
import com.telvaria.live.models.event.EventResponse
import com.telvaria.live.models.event.JobFee
import com.telvaria.live.models.image.DeliveryProofImage
import com.telvaria.live.models.image.DeliveryProofType
import app.files.IntStringBuilders
import app.flow.ReasonStatus
import java.io.File

/**
 * DeliveryJobManager - Handles all job-related state and operations
 */
class DeliveryJobManager {
    /**
     * Lazy, so the logger is only created on first use.
     */
    private val log by lazy { Logger("DeliveryJobManager") }

    var currentJob: BatchJob? = null
        private set
    var lastLocation: Location? = null

    /** The names under which the screens read the job. */
    val currentBatchJob: BatchJob? get() = currentJob
    val activeJob: BatchJob? get() = currentJob

    /**
     * Photo files per order ID, one map per photo index from 1 to 4. restoreJobState refills them
     * from the cache directory, and clearPhotos deletes them.
     */
    val photo1ByOrder: MutableMap<String, File> = mutableMapOf()
    val photo2ByOrder: MutableMap<String, File> = mutableMapOf()
    val photo3ByOrder: MutableMap<String, File> = mutableMapOf()
    val photo4ByOrder: MutableMap<String, File> = mutableMapOf()

    /**
     * The proof files under the names the screens read them: photo 1 is the drop-off photo,
     * 2 the delivery signature, 3 the return signature and 4 the return photo.
     */
    val signatureFiles: MutableMap<String, File> get() = photo2ByOrder
    val returnSignatureFiles: MutableMap<String, File> get() = photo3ByOrder
    val returnPhotoFiles: MutableMap<String, File> get() = photo4ByOrder
    val returnPhotos: MutableMap<String, File> get() = photo4ByOrder

    val ageVerifications = mutableMapOf<String, Boolean>()
    private val ageChecked = mutableMapOf<String, Boolean>()

    companion object {
        fun getDeviceIdentifier() = AppProxy.getDeviceIdentifier()

        // Rebuilds in-memory state for a job from saved preferences and cached photo files.
        // currentJob is assigned last, so it is only set once phone number, arrival time, photos
        // and age flags are in place.
        fun restoreJobState(jobManager: DeliveryJobManager, job: BatchJob) {
            val preferences = AppProxy.getInstance().preferences
            val phoneNumber = preferences.getDeliveryInProgressMaskedCustomerPhoneNumber()
            job.addCustomersPhone(phoneNumber)

            val orderIds = job.orders
                .map { it.id }

            // The saved arrival time applies only if it belongs to the job's current active stop.
            // Otherwise the stop keeps its own date.
            val arrivedInfo = preferences.getStopArrivedInfo()
            if (arrivedInfo != null && job.activeStop?.id == arrivedInfo.stopId) {
                job.activeStop?.stopArrivedDate = arrivedInfo.arrivedAt
            }

            orderIds.forEach { orderId ->
                var file = photoFile(orderId, 1)
                if (file.exists()) {
                    jobManager.photo1ByOrder[orderId] = file
                }
                file = photoFile(orderId, 2)
                if (file.exists()) {
                    jobManager.photo2ByOrder[orderId] = file
                }
                file = photoFile(orderId, 3)
                if (file.exists()) {
                    jobManager.photo3ByOrder[orderId] = file
                }
                file = photoFile(orderId, 4)
                if (file.exists()) {
                    jobManager.photo4ByOrder[orderId] = file
                }
            }

            // The stored value is parsed as a JSON array of order ID strings. Each listed order is
            // marked true.
            val ageVerificationsJson = preferences.getDeliveryAgeVerifications()
            JsonNode.parse(ageVerificationsJson)
                .elements()
                .map { it.stringValue() }
                .forEach { orderId ->
                    jobManager.ageVerifications[orderId] = true
                }

            val ageCheckedVerificationsJson = preferences.getDeliveryAgeCheckedVerifications()
            JsonNode.parse(ageCheckedVerificationsJson)
                .elements()
                .map { it.stringValue() }
                .forEach { orderId ->
                    jobManager.ageChecked[orderId] = true
                }

            jobManager.currentJob = job
        }

        // Path is <cacheDir>/<orderId><photoSuffix(index)>.jpg. restoreJobState looks up the same
        // path for existing files, so saving and restoring must agree on it.
        fun photoFile(orderId: String, index: Int): File {
            return File(AppProxy.getInstance().getCacheDir().toString() + File.separator + orderId + IntStringBuilders.photoSuffix(index) + ".jpg")
        }

        // With no current job, jobId is sent as an empty string.
        fun createEventPayload(jobManager: DeliveryJobManager, location: Location?, driverOrderId: String?, stopId: String?, taskId: String?, errorRootPath: String?): EventPayload {
            val deviceId = getDeviceIdentifier()
            return EventPayload(
                driverId = deviceId,
                jobId = jobManager.currentJob?.id ?: "",
                orderId = driverOrderId,
                location = location,
                taskId = taskId,
                stopId = stopId,
                exceptional = errorRootPath
            )
        }
    }

    // Photo cleanup
    fun clearPhotos() {
        // Files are deleted before each map is cleared. Clearing first would lose the references
        // and leave the files on disk.
        photo1ByOrder.values.forEach { it.delete() }
        photo1ByOrder.clear()
        photo2ByOrder.values.forEach { it.delete() }
        photo2ByOrder.clear()
        photo3ByOrder.values.forEach { it.delete() }
        photo3ByOrder.clear()
        photo4ByOrder.values.forEach { it.delete() }
        photo4ByOrder.clear()
    }

    /**
     * Returns only the first photo slot.
     */
    fun getPhotoFile(orderId: String): File? = photo1ByOrder[orderId]

    fun getDropoffPhoto(orderId: String): File? = getPhotoFile(orderId)

    /**
     * A cancelled job wipes local delivery state and rejects with DeliveryCanceledError. Any other
     * job (a delivered one too, whose completion follows) is saved locally and then restored into
     * this manager.
     */
    fun fetchJob(jobId: String, location: Location?): Promise<BatchJob> {
        return AppProxy.getInstance().buildApiManager()
            .jobApi
            .getBatchDetails(jobId, location)
            .map { job ->
                if (job.status == BatchStatus.CANCELLED.value) {
                    removeDeliveryInProgress()
                    throw TelvariaApiError.DeliveryCanceledError(DeliveryCanceledType.TELVARIA)
                }
                AppProxy.getInstance().preferences.saveLocalJob(job)
                restoreJobState(this, job)
                job
            }
    }

    fun isAgeVerified(orderId: String): Boolean = ageVerifications[orderId] == true

    /**
     * Takes a job the server returned: a job reassigned to another driver, cancelled or delivered
     * drops the local delivery state and gives null; any other job is restored into this manager.
     */
    fun updateJob(job: BatchJob): BatchJob? = ReassignedJobHandler(this)(job)

    /** Puts the fee that the server answered the job's delivered event with on the current job. */
    fun updateJob(jobFee: JobFee?): BatchJob? = currentJob?.also { it.jobFee = jobFee }

    /**
     * When the job in progress cannot be fetched: a cancelled delivery drops the local state and
     * gives null; otherwise the job saved locally is restored, and without one the error stays.
     */
    fun restoreJob(error: Throwable): Promise<BatchJob?> {
        if (error is TelvariaApiError.DeliveryCanceledError) {
            removeDeliveryInProgress()
            return Promise.value(null)
        }
        val job = AppProxy.getInstance().preferences.getLocalJob() ?: return Promise(error)
        restoreJobState(this, job)
        return Promise.value(job)
    }

    fun clearJob() = removeDeliveryInProgress()

    fun clearState() = removeDeliveryInProgress()

    /**
     * Looks at the error of a failed event: when the delivery or orders of it were cancelled, it
     * resolves with whether the order orderId is among them (a cancelled delivery takes every
     * order, and a null orderId stands for the whole job), so the caller restores the job from the
     * server. Any other error rejects again.
     */
    fun checkOrderStatus(orderId: String?, error: Throwable): Promise<Boolean> = when (error) {
        is TelvariaApiError.DeliveryCanceledError -> Promise.value(true)
        is TelvariaApiError.OrdersCanceledError -> Promise.value(orderId == null || error.orders.any { it.orderId.toString() == orderId })
        else -> Promise(error)
    }

    /**
     * Clears in-memory state and photo files first, then the persisted delivery keys. The last
     * handled server event resets to -1.
     */
    fun removeDeliveryInProgress() {
        currentJob = null
        clearPhotos()
        ageVerifications.clear()
        ageChecked.clear()
        AppProxy.getInstance().preferences.removeDeliveryAgeVerifications()
        AppProxy.getInstance().preferences.removeDeliveryInProgress()
        AppProxy.getInstance().preferences.removeLocalJob()
        AppProxy.getInstance().preferences.setLastHandledServerEvent(-1)
        AppProxy.getInstance().preferences.setLastHandledAdditionalOffer("")
        AppProxy.getInstance().preferences.setJobAcceptedTimeStamp(null)
    }

    fun savePhoto(file: File, orderId: String): File {
        val target = photoFile(orderId, 1)
        // Overwrites any earlier photo 1 for this order.
        file.copyRecursively(target, overwrite = true)
        photo1ByOrder[orderId] = target
        return target
    }

    fun sendOrderEvent(event: EventName, driverOrderId: String?, location: Location?): Promise<*> {
        val payload = createEventPayload(this, location, driverOrderId, null, null, null)
        return AppProxy.getInstance().buildApiManager()
            .eventsApi
            .sendEvent(event, payload)
            .then { response -> OrderEventCallback(event, this, location).invoke(response) }
    }

    fun sendJobEvent(event: EventName, location: Location?, errorRootPath: String?): Promise<EventResponse> {
        val payload = createEventPayload(this, location, null, null, null, errorRootPath)
        return AppProxy.getInstance().buildApiManager()
            .eventsApi
            .sendEvent(event, payload)
    }

    /** An add-on order offer's answer; the job is fetched again afterwards, as after any order event. */
    fun sendOfferEvent(event: EventName, offerId: String, location: Location?): Promise<*> = sendOrderEvent(event, offerId, location)

    fun sendStopEvent(event: EventName, stopId: String, location: Location?, errorRootPath: String?): Promise<EventResponse> {
        val payload = createEventPayload(this, location, null, stopId, null, errorRootPath)
        val preferences = AppProxy.getInstance().preferences
        return AppProxy.getInstance().buildApiManager()
            .eventsApi
            .sendEvent(event, payload)
            .then { response ->
                if (currentJob?.id.isNullOrEmpty()) {
                    Promise.value(response)
                } else {
                    fetchJob(currentJob?.id ?: "", location).map { response }
                }
            }
            .map { response ->
                when (event) {
                    EventName.STOP_COMPLETE -> {
                        clearPhotos()
                        preferences.setStopArrivedInfo(null)
                    }
                    EventName.ARRIVED_AT_STOP -> {
                        // The arrival time is persisted with the stop ID, so restoreJobState can
                        // reapply it only to the same active stop.
                        val arrivedAt = java.util.Date()
                        val info = StopArrivedInfo(stopId, arrivedAt)
                        preferences.setStopArrivedInfo(info)
                        currentJob?.activeStop?.stopArrivedDate = arrivedAt
                    }
                    else -> {}
                }
                response
            }
    }

    fun sendTaskEvent(event: EventName, stopId: String, taskId: String, orderId: String, location: Location?, errorRootPath: String? = null): Promise<EventResponse> {
        val payload = createEventPayload(this, location, orderId, stopId, taskId, errorRootPath)
        return AppProxy.getInstance().buildApiManager()
            .eventsApi
            .sendEvent(event, payload)
            .map { response ->
                val task = currentJob?.activeStop?.tasks?.find { it.id == taskId }
                task?.updateTaskStatus(event.toTaskStatus(task.status))
                currentJob?.let { job -> AppProxy.getInstance().preferences.saveLocalJob(job) }
                response
            }
    }

    fun sendTaskEventWithReason(event: EventName, stopId: String, taskId: String, orderId: String, location: Location?, reason: String?): Promise<EventResponse> =
        sendTaskEvent(event, stopId, taskId, orderId, location, reason)

    /**
     * After the customer refused the order: a rejected reason closes the order, an accepted one
     * starts its return; either event carries the reason's name.
     */
    fun handleRefusal(option: ReasonStatus, stopId: String, taskId: String, orderId: String, location: Location?): Promise<Unit> = when (option) {
        is ReasonStatus.Rejected -> sendTaskEvent(EventName.CLOSE_ORDER, stopId, taskId, orderId, location, option.reason.reasonName()).asVoid()
        is ReasonStatus.Accepted -> sendTaskEvent(EventName.BEGIN_RETURN, stopId, taskId, orderId, location, option.reason.reasonName()).asVoid()
    }

    /** Tells the server that a proof of the order was uploaded. */
    fun confirmProofUpload(location: Location?, orderId: String, stopId: String, taskId: String): Promise<EventResponse> =
        AppProxy.getInstance().buildApiManager()
            .eventsApi
            .deliveryProofUploaded(createEventPayload(this, location, orderId, stopId, taskId, null))

    /**
     * Sends the order's delivered event, then uploads its drop-off photo; a failed upload still
     * resolves with the event's response.
     */
    fun confirmDelivery(location: Location?, stopId: String, taskId: String, orderId: String): Promise<EventResponse> =
        sendTaskEvent(EventName.DELIVERED, stopId, taskId, orderId, location)
            .then { response ->
                uploadDeliveryProof(location, stopId, taskId, orderId)
                    .map(EventResponseProvider(response))
                    .recover(EventResponseFallback(response))
            }

    fun markAgeChecked(orderId: String) {
        ageChecked[orderId] = true
        // Persists every order currently marked as checked, not just this one.
        AppProxy.getInstance().preferences.setDeliveryAgeCheckedVerifications(
            ageChecked
                .filter { it.value }
                .keys
                .toList()
        )
    }

    fun uploadDeliveryProof(location: Location?, stopId: String, taskId: String, orderId: String): Promise<Unit> {
        val photo = photo1ByOrder[orderId]
        // With no photo for the order, this resolves immediately without uploading or sending an
        // event.
        if (photo?.absolutePath == null) {
            return Promise.value(Unit)
        }
        return AppProxy.getInstance().buildApiManager()
            .jobApi
            .deliveryProof(
                DeliveryProofImage(
                    jobId = currentJob?.id ?: "",
                    orderId = orderId,
                    type = DeliveryProofType.Photo,
                    imagePath = photo.absolutePath
                )
            )
            .thenMap { proof ->
                val payload = createEventPayload(this, location, orderId, stopId, taskId, null)
                // The proof-of-delivery event is sent only after the image upload succeeds.
                AppProxy.getInstance().buildApiManager()
                    .eventsApi
                    .sendEvent(EventName.PROOF, payload)
            }
            .asVoid()
    }
}
