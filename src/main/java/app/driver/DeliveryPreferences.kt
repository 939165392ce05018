package app.driver

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.driver.IsoDateFormats.ISO_FORMAT
import com.telvaria.live.managers.StopArrivedInfo
import com.telvaria.live.models.batch.BatchJob
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import org.json.JSONArray
import util.putStringOrRemove

/**
 * Wraps the app's private shared preferences; all keys are in the companion object.
 */
class DeliveryPreferences(context: Context) {

    /**
     * ChatManager writes its restore id into this same file, so key names must stay unique across
     * both classes.
     */
    val preferences = context.getSharedPreferences(
        "TelvariaPreferences",
        Context.MODE_PRIVATE
    )

    @JvmField
    val sharedPreferences: SharedPreferences = preferences

    /** A message to open the dashboard with on the next start; none by default. */
    var message: String? = null

    /** When the driver last accepted a job, or null when none is recorded. */
    fun getJobAcceptedTime(): Instant? =
        preferences.getString(KEY_JOB_ACCEPTED_TIME_STAMP, null)?.let { LocalDateTime.parse(it, ISO_FORMAT).toInstant(ZoneOffset.UTC) }

    /** Stored as an ISO string at UTC, so the saved value does not depend on the device time zone. */
    fun setJobAcceptedTimeStamp(time: Instant?) = preferences.edit {
        if (time == null) remove(KEY_JOB_ACCEPTED_TIME_STAMP) else putString(KEY_JOB_ACCEPTED_TIME_STAMP, ISO_FORMAT.format(time.atOffset(ZoneOffset.UTC)))
    }

    /**
     * Date gets its own adapter because Moshi has none built in.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
        .add(Date::class.java, com.squareup.moshi.adapters.Rfc3339DateJsonAdapter())
        .build()

    fun clearReservedOffer() = preferences.putStringOrRemove(KEY_RESERVED_OFFER, null)

    fun clearFleetVehicleId() = preferences.putStringOrRemove(KEY_FLEET_VEHICLE_ID, null)

    fun getDeliveryInProgressJobId(): String? {
        return preferences.getString(KEY_DELIVERY_IN_PROGRESS_JOB_ID, null)
    }

    /** The id the dashboard fetches the job in progress by: the delivery in progress's. */
    val driverId: String? get() = getDeliveryInProgressJobId()

    fun saveLocalJob(job: BatchJob) {
        val jsonItem = moshi.adapter(BatchJob::class.java).toJson(job)
        preferences.putStringOrRemove(KEY_LOCAL_JOB, jsonItem)
    }

    /**
     * Saves [item] under [key] and [iv] under [key] with an `_iv` suffix.
     */
    fun saveKeyWithIv(key: String, item: String?, iv: String?) {
        // Both keys are written in one edit, so item and iv change together; a null value removes
        // its key, as putString does.
        preferences.edit {
            putString(key, item)
            putString("${key}_iv", iv)
        }
    }

    fun saveDeliveryInProgress(deliveryId: String, maskedCustomerPhoneNumber: Map<String, String>?) {
        preferences.putStringOrRemove(KEY_DELIVERY_IN_PROGRESS_JOB_ID, deliveryId)
        // Moshi needs the parameterized Map<String, String> type, because the erased Map class
        // alone loses the key and value types.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val jsonMaskedCustomerPhoneNumber = moshi.adapter<Map<String, String>>(type).toJson(maskedCustomerPhoneNumber)
        preferences.putStringOrRemove(
            KEY_DELIVERY_IN_PROGRESS_MASKED_CUSTOMER_PHONE_NUMBER,
            jsonMaskedCustomerPhoneNumber
        )
    }

    fun getDeliveryInProgressMaskedCustomerPhoneNumber(): Map<String, String>? {
        val json = preferences.getString(KEY_DELIVERY_IN_PROGRESS_MASKED_CUSTOMER_PHONE_NUMBER, null) ?: return null
        val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        return moshi.adapter<Map<String, String>>(type).fromJson(json)
    }

    /** Clears the job in progress and its customers' masked numbers. */
    fun removeDeliveryInProgress() = preferences.edit {
        remove(KEY_DELIVERY_IN_PROGRESS_JOB_ID)
        remove(KEY_DELIVERY_IN_PROGRESS_MASKED_CUSTOMER_PHONE_NUMBER)
    }

    /** The job as saveLocalJob saved it last, or null when none is saved. */
    fun getLocalJob(): BatchJob? = preferences.getString(KEY_LOCAL_JOB, null)?.let { moshi.adapter(BatchJob::class.java).fromJson(it) }

    fun removeLocalJob() = preferences.putStringOrRemove(KEY_LOCAL_JOB, null)

    fun getStopArrivedInfo(): StopArrivedInfo? =
        preferences.getString(KEY_STOP_ARRIVED_INFO, null)?.let { moshi.adapter(StopArrivedInfo::class.java).fromJson(it) }

    fun setStopArrivedInfo(info: StopArrivedInfo?) =
        preferences.putStringOrRemove(KEY_STOP_ARRIVED_INFO, info?.let { moshi.adapter(StopArrivedInfo::class.java).toJson(it) })

    /** The orders whose customers' age is verified, as a JSON array of order ids. */
    fun getDeliveryAgeVerifications(): String = preferences.getString(KEY_DELIVERY_AGE_VERIFICATIONS, null) ?: "[]"

    /** The orders whose age check is done, as a JSON array of order ids. */
    fun getDeliveryAgeCheckedVerifications(): String = preferences.getString(KEY_DELIVERY_AGE_CHECKED_VERIFICATIONS, null) ?: "[]"

    fun setDeliveryAgeCheckedVerifications(orderIds: List<String>) =
        preferences.putStringOrRemove(KEY_DELIVERY_AGE_CHECKED_VERIFICATIONS, JSONArray(orderIds).toString())

    fun removeDeliveryAgeVerifications() = preferences.edit {
        remove(KEY_DELIVERY_AGE_VERIFICATIONS)
        remove(KEY_DELIVERY_AGE_CHECKED_VERIFICATIONS)
    }

    fun setLastHandledServerEvent(eventId: Long) = preferences.edit { putLong(KEY_LAST_HANDLED_SERVER_EVENT, eventId) }

    fun setLastHandledAdditionalOffer(documentId: String) = preferences.putStringOrRemove(KEY_LAST_HANDLED_ADDITIONAL_OFFER, documentId)

    fun setLoadSignatureFromFile(isFromFile: Boolean) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(KEY_LOAD_SIGNATURE_FROM_FILE, isFromFile).apply()
    }

    /** Whether a signature is saved to file, to be loaded into the pad again. */
    fun isSignatureExists(): Boolean = preferences.getBoolean(KEY_LOAD_SIGNATURE_FROM_FILE, false)

    /**
     * Forgets the delivery in progress: its job and masked phone numbers, the saved job, the
     * reserved offer, the stop arrival, the age checks, the acceptance time and the saved signature.
     * The driver's session and settings stay.
     */
    fun clear() {
        removeDeliveryInProgress()
        removeLocalJob()
        clearReservedOffer()
        setStopArrivedInfo(null)
        removeDeliveryAgeVerifications()
        setJobAcceptedTimeStamp(null)
        setLoadSignatureFromFile(false)
    }

    /** Whether the back key was pressed on the signature screen, as stored; the screens clear it. */
    var backPressed: Boolean
        get() = preferences.getBoolean(KEY_BACK_PRESSED, false)
        set(value) = preferences.edit { putBoolean(KEY_BACK_PRESSED, value) }

    // The names under which the dashboard calls the members above.
    fun reset() = clear()
    fun setIsSignatureExists(exists: Boolean) = setLoadSignatureFromFile(exists)
    fun saveCurrentJob(job: BatchJob) = saveLocalJob(job)
    fun clearQueuedOffer() = clearReservedOffer()
    fun clearMaskedNumbers() = removeDeliveryInProgress()
    fun saveMaskedNumbers(deliveryId: String, maskedNumbers: Map<String, String>?) = saveDeliveryInProgress(deliveryId, maskedNumbers)

    companion object {
        private const val KEY_RESERVED_OFFER: String = "KEY_RESERVED_OFFER"
        private const val KEY_FLEET_VEHICLE_ID: String = "KEY_FLEET_VEHICLE_ID"
        private const val KEY_DELIVERY_IN_PROGRESS_JOB_ID: String =
            "KEY_DELIVERY_IN_PROGRESS_JOB_ID"
        private const val KEY_DELIVERY_IN_PROGRESS_MASKED_CUSTOMER_PHONE_NUMBER: String =
            "KEY_DELIVERY_IN_PROGRESS_MASKED_CUSTOMER_PHONE_NUMBER"
        private const val KEY_LOCAL_JOB: String = "KEY_LOCAL_JOB"
        private const val KEY_LOAD_SIGNATURE_FROM_FILE: String = "KEY_LOAD_SIGNATURE_FROM_FILE"
        private const val KEY_JOB_ACCEPTED_TIME_STAMP: String = "KEY_JOB_ACCEPTED_TIME_STAMP"
        private const val KEY_STOP_ARRIVED_INFO: String = "KEY_STOP_ARRIVED_INFO"
        private const val KEY_DELIVERY_AGE_VERIFICATIONS: String = "KEY_DELIVERY_AGE_VERIFICATIONS"
        private const val KEY_DELIVERY_AGE_CHECKED_VERIFICATIONS: String = "KEY_DELIVERY_AGE_CHECKED_VERIFICATIONS"
        private const val KEY_LAST_HANDLED_SERVER_EVENT: String = "KEY_LAST_HANDLED_SERVER_EVENT"
        private const val KEY_LAST_HANDLED_ADDITIONAL_OFFER: String = "KEY_LAST_HANDLED_ADDITIONAL_OFFER"
        private const val KEY_BACK_PRESSED: String = "KEY_BACK_PRESSED"
    }
}
