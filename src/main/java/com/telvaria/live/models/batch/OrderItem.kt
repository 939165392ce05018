package com.telvaria.live.models.batch

import android.os.Parcelable
import json.NameAlias
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so a missing name or quantity arrives as null.
 */
@Parcelize
data class OrderItem(
        @NameAlias("name") val name: String?,
        @NameAlias("quantity") val quantity: Int?
) : Parcelable
