package com.telvaria.live.api.manager

import com.squareup.moshi.JsonQualifier

/**
 * Marks an OffsetDateTime that the JSON holds as a UTC date and time without an offset, in the
 * server's US format; the USA UTC date adapter reads and writes it.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class USAUTCLocalDateTimeFormat
