package com.telvaria.live.models.job

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * 'AdditionalOffer' is a model class representing an offer.
 * This class implements Parcelable interface to allow for easy parceling of data.
 *
 * @property amount Offer's amount.
 * @property brand Offer's brand.
 * @property deliveryDistance Offer's delivery distance.
 * @property deliveryTime Offer's delivery time.
 */
@Parcelize
data class AdditionalOffer(
    val id: String,
    val orderId: Long,
    val amount: String,
    val brand: String,
    val deliveryDistance: String,
    val deliveryTime: java.util.Date,
    val offerStartTime: java.util.Date,
    val offerExpiryTime: ZonedDateTime,
) : Parcelable {
    /** Whole seconds left until the offer expires; zero or less once it has. */
    val expIn: Long get() = offerExpiryTime.toEpochSecond() - ZonedDateTime.now().toEpochSecond()
}
