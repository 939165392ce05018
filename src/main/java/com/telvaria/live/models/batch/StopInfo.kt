package com.telvaria.live.models.batch

import android.os.Parcelable
import com.telvaria.live.models.Note
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Represents information about a stop in a batch operation.
 *
 * This data class encapsulates details about a stop, including the name,
 * brand name, contact information, and any notes associated with the stop.
 *
 * @property name The name of the stop.
 * @property brandName The brand name associated with the stop.
 * @property phoneNumber The phone number for the stop.
 * @property phonePrefix The prefix for the phone number.
 * @property notes A list of notes associated with the stop.
 */
@Parcelize
data class StopInfo(
    @Json(name = "name") val name: String?,
    @Json(name = "brand_name") val brandName: String?,
    @Json(name = "phone") val phoneNumber: String?,
    @Json(name = "phone_prefix") val phonePrefix: String?,
    @Json(name = "notes") val notes: List<Note>?
) : Parcelable
