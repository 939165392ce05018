@file:JvmName("LatLngKt")

package com.telvaria.live.models.map

import java.util.Locale

// English locale keeps the decimal separator a dot in the url value.
internal fun LatLng.toUrlValue() = String.format(Locale.ENGLISH, "%.8f,%.8f", latitude, longitude)
