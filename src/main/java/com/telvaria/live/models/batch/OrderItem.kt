/*
 * Parcelable order line read from JSON, whose name and quantity may each be null.
 */
package com.telvaria.live.models.batch

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderItem(
        @Json(name = "name") val name: String?,
        @Json(name = "quantity") val quantity: Int?
) : Parcelable
