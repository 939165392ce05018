package com.telvaria.live.api.manager

import com.squareup.moshi.JsonQualifier

/**
 * Marks an Instant that the JSON holds as an ISO-8601 UTC date string such as
 * "2021-11-02T03:59:00Z"; ISO8601UTCDateFormatJsonAdapter reads and writes it.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class ISO8601UTCDateFormat
