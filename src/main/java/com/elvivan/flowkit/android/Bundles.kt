package com.elvivan.flowkit.android

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts a flow value under key: a Parcelable or Serializable as itself, Unit as a marker, null as
 * nothing. Returns the bundle, so an intent extra can be built in one expression.
 */
fun Bundle.put(key: String, value: Any?): Bundle {
    when (value) {
        null -> remove(key)
        Unit -> putBoolean("$key$UNIT_SUFFIX", true)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("${value.javaClass.name} can't be put in a Bundle")
    }
    return this
}

/**
 * Reads back a value written by put: Unit for the marker, null when nothing is stored.
 */
@Suppress("DEPRECATION")
fun Bundle.take(key: String): Any? {
    if (getBoolean("$key$UNIT_SUFFIX")) return Unit
    return get(key)
}

private const val UNIT_SUFFIX = ":unit"
