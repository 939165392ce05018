/*
 * Models one delivery offer, however it reaches the app. Moshi reads it by the short JSON names,
 * and the two secondary constructors map a notification's extras or a push message's data onto the
 * primary constructor. The Parcelable members carry the offer between components. The derived
 * properties sort the offer by ncd and count down the seconds left to accept it from receivedAt.
 * Only the extras constructor sets receivedAt; JSON and the push-data constructor leave it null,
 * so expDate is 0 for those offers.
 */
package com.telvaria.live.models.job

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A delivery offered to the driver, from a push notification or from the job list. The JSON names
 * are the notification's data keys (DeliveryOfferKeys). acceptTime is the window in seconds from
 * receivedAt in which the offer can be taken; ncd is the notification category that tells a
 * scheduled or start-now offer from a plain one. receivedAt is stamped on arrival and never read
 * from JSON.
 */
data class DeliveryOffer(
    @Json(name = "padr") val pickupAddress: String,
    @Json(name = "dropadr") val deliveryAddress: String,
    @Json(name = "deldist") val deliveryDistance: String?,
    @Json(name = "tnr") val acceptTime: String,
    @Json(name = "delbydt") val deliverTime: String,
    @Json(name = "jid") val jobId: String?,
    @Json(name = "guaramt") val guaranteeAmount: String,
    @Json(name = "bns") val bonus: String?,
    @Json(name = "tip") val tip: String?,
    @Json(name = "base") val base: String?,
    @Json(name = "oc") val orderCount: Int?,
    @Json(name = "dri") val coordinates: List<String>,
    @Json(name = "obrands") val brands: List<String>,
    @Json(name = "qdel") val batchSize: String?,
    @Json(name = "alchl") val containsAlcohol: Boolean?,
    @Json(name = "ncd") val ncd: String?,
    @Json(name = "co") val isCateringOffer: Int?,
    @Json(name = "pckdi") val pickupDistance: Double?,
    @Json(name = "pckdu") val pickupDuration: Double?,
    @Json(name = "estdi") val totalDistance: Double?,
    @Json(name = "estdu") val totalDuration: Double?,
    @Transient val receivedAt: Date? = null,
) : Parcelable {

    /** The offer as SplashActivity rebuilds it from a notification's extras. */
    constructor(
        pickupAddress: String,
        deliveryAddress: String,
        totalDeliveryCost: String?,
        acceptTime: String,
        deliverBefore: String,
        jobId: String?,
        guaranteeAmount: String,
        bonus: String?,
        tip: String?,
        base: String?,
        orderCount: Int,
        coordinate: List<String>,
        brands: List<String>,
        batchSize: String?,
        containsAlcohol: Boolean,
        ncd: String?,
        isCateringOffer: Int,
        pickupDistance: Double,
        pickupDuration: Double,
        totalDistance: Double,
        deliveryDuration: Double,
        timeReceived: Date,
    ) : this(
        pickupAddress = pickupAddress, deliveryAddress = deliveryAddress,
        deliveryDistance = totalDeliveryCost, acceptTime = acceptTime, deliverTime = deliverBefore,
        jobId = jobId, guaranteeAmount = guaranteeAmount, bonus = bonus, tip = tip, base = base,
        orderCount = orderCount, coordinates = coordinate, brands = brands, batchSize = batchSize,
        containsAlcohol = containsAlcohol, ncd = ncd, isCateringOffer = isCateringOffer,
        pickupDistance = pickupDistance, pickupDuration = pickupDuration,
        totalDistance = totalDistance, totalDuration = deliveryDuration, receivedAt = timeReceived
    )

    /** The offer as FirebaseReceiver reads it from a push message's data. */
    constructor(
        pickupAddress: String,
        dropoffAddress: String,
        distance: String?,
        guaranteedPayWindowInMins: String,
        deliveryBy: String,
        jobId: String?,
        guaranteedAmount: String,
        bns: String?,
        tip: String?,
        basePay: String?,
        oc: Int?,
        driverids: List<String>,
        brandCodes: List<String>,
        quick_delivery: String?,
        alcohol: Boolean?,
        notificationCategories: String?,
        co: Int?,
        pck_distance: Double?,
        pck_duration: Double?,
        del_distance: Double?,
        del_duration: Double?,
    ) : this(
        pickupAddress = pickupAddress, deliveryAddress = dropoffAddress,
        deliveryDistance = distance, acceptTime = guaranteedPayWindowInMins,
        deliverTime = deliveryBy, jobId = jobId, guaranteeAmount = guaranteedAmount, bonus = bns,
        tip = tip, base = basePay, orderCount = oc, coordinates = driverids, brands = brandCodes,
        batchSize = quick_delivery, containsAlcohol = alcohol, ncd = notificationCategories,
        isCateringOffer = co, pickupDistance = pck_distance, pickupDuration = pck_duration,
        totalDistance = del_distance, totalDuration = del_duration
    )

    /**
     * True only for the exact, case-sensitive text ScheduledDelivery. A null ncd or any other text
     * counts as neither future nor start-now.
     */
    val isFutureOrder: Boolean
        get() = ncd == "ScheduledDelivery"

    /**
     * Checked the same way as isFutureOrder against a different literal, so at most one of the two
     * is true for any offer.
     */
    val isStartNowOrder: Boolean
        get() = ncd == "StartNowDelivery"

    /**
     * Seconds left to take the offer: acceptTime seconds after receivedAt, less the time gone.
     * 0 when the offer has no receipt time or no numeric window.
     */
    val expDate: Long
        get() {
            // Example: receivedAt is 20 000 ms ago and acceptTime is "90", so expiry lies 70 000
            // ms ahead and the result is 70. Once expiry has passed the result goes negative; it
            // is not clamped at 0.
            val received = receivedAt ?: return 0
            // Text such as "1.5" or " 90" fails toLongOrNull and gives 0, the same result as a
            // missing receipt time.
            val window = acceptTime.toLongOrNull() ?: return 0
            val expiry = received.time + TimeUnit.SECONDS.toMillis(window)
            // toSeconds truncates toward zero, so 70 500 ms left gives 70 and 500 ms past expiry
            // still gives 0.
            return TimeUnit.MILLISECONDS.toSeconds(expiry - System.currentTimeMillis())
        }

    /**
     * Each write pairs with the read at the same position in createFromParcel. A new field must be
     * added at the same place in both methods, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each nullable number and the date, so null reads back as null.
        parcel.writeString(pickupAddress)
        parcel.writeString(deliveryAddress)
        parcel.writeString(deliveryDistance)
        parcel.writeString(acceptTime)
        parcel.writeString(deliverTime)
        parcel.writeString(jobId)
        parcel.writeString(guaranteeAmount)
        parcel.writeString(bonus)
        parcel.writeString(tip)
        parcel.writeString(base)
        parcel.writeValue(orderCount)
        // coordinates and brands are non-null, so a real list is always written here. The !! on
        // createStringArrayList depends on that.
        parcel.writeStringList(coordinates)
        parcel.writeStringList(brands)
        parcel.writeString(batchSize)
        parcel.writeValue(containsAlcohol)
        parcel.writeString(ncd)
        parcel.writeValue(isCateringOffer)
        parcel.writeValue(pickupDistance)
        parcel.writeValue(pickupDuration)
        parcel.writeValue(totalDistance)
        parcel.writeValue(totalDuration)
        // Parcel has no Date type, so the time travels as epoch millis in a nullable Long and is
        // turned back into a Date on reading.
        parcel.writeValue(receivedAt?.time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryOffer> {
        override fun createFromParcel(parcel: Parcel): DeliveryOffer {
            // One class loader, taken from this class, is passed to every readValue call that
            // reads the boxed numbers, the flag and the time.
            val loader = DeliveryOffer::class.java.classLoader
            // The !! reads match the fields that writeToParcel always writes as non-null values:
            // the five required strings and the two lists. The nullable fields are read without a
            // check.
            return DeliveryOffer(
                pickupAddress = parcel.readString()!!,
                deliveryAddress = parcel.readString()!!,
                deliveryDistance = parcel.readString(),
                acceptTime = parcel.readString()!!,
                deliverTime = parcel.readString()!!,
                jobId = parcel.readString(),
                guaranteeAmount = parcel.readString()!!,
                bonus = parcel.readString(),
                tip = parcel.readString(),
                base = parcel.readString(),
                orderCount = parcel.readValue(loader) as Int?,
                coordinates = parcel.createStringArrayList()!!,
                brands = parcel.createStringArrayList()!!,
                batchSize = parcel.readString(),
                containsAlcohol = parcel.readValue(loader) as Boolean?,
                ncd = parcel.readString(),
                isCateringOffer = parcel.readValue(loader) as Int?,
                pickupDistance = parcel.readValue(loader) as Double?,
                pickupDuration = parcel.readValue(loader) as Double?,
                totalDistance = parcel.readValue(loader) as Double?,
                totalDuration = parcel.readValue(loader) as Double?,
                receivedAt = (parcel.readValue(loader) as Long?)?.let { Date(it) },
            )
        }

        /**
         * Gives an array of the requested size with every slot null, for Parcel to fill when it
         * reads an array of offers.
         */
        override fun newArray(size: Int): Array<DeliveryOffer?> {
            return arrayOfNulls(size)
        }
    }
}
