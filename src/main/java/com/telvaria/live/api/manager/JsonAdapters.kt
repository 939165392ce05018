/*
 * Moshi adapters that map UUIDs, currencies, decimals and several date-time forms to and from
 * JSON. Each adapter passes null through as null. The two qualified adapters apply only to values
 * marked with their annotations, so the same Java type can use different formats. Parsing errors
 * from the java.time and java.util parsers propagate as exceptions.
 */
package com.telvaria.live.api.manager

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.UUID

/** UUIDs as their string form. */
class UUIDJsonAdapter {
    @ToJson fun toJson(value: UUID?): String? = value?.let { it.toString() }
    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string.
     */
    @FromJson fun fromJson(value: String?): UUID? = value?.let { UUID.fromString(it) }
}

/** Currencies as their ISO 4217 code, e.g. "USD". */
class CurrencyJsonAdapter {
    @ToJson fun toJson(value: Currency?): String? = value?.let { it.currencyCode }
    /**
     * Currency.getInstance throws IllegalArgumentException for an unknown code.
     */
    @FromJson fun fromJson(value: String?): Currency? = value?.let { Currency.getInstance(it) }
}

/** Decimals from a JSON number or string, written as a number. */
class BigDecimalJsonAdapter {
    @ToJson fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value)
    }
    @FromJson fun fromJson(reader: JsonReader): BigDecimal? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else BigDecimal(reader.nextString())
}

/** ISO-8601 date-times with an offset or zone, e.g. "2021-11-01T23:59:00-04:00". */
class ZonedDateTimeJsonAdapter {
    /**
     * Only the offset is written: a New York time gives "-04:00". After parsing back, the zone is
     * that fixed offset.
     */
    @ToJson fun toJson(value: ZonedDateTime?): String? = value?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }
    @FromJson fun fromJson(value: String?): ZonedDateTime? = value?.let { ZonedDateTime.parse(it) }
}

/** ISO-8601 local date-times, e.g. "2021-11-01T23:59:00". */
class LocalDateTimeJsonAdapter {
    @ToJson fun toJson(value: LocalDateTime?): String? = value?.let { DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(it) }
    @FromJson fun fromJson(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it) }
}

/** [ISO8601UTCDateFormat] instants, e.g. "2021-11-02T03:59:00Z". */
class ISO8601UTCDateFormatJsonAdapter {
    @ToJson fun toJson(@ISO8601UTCDateFormat value: Instant?): String? = value?.let { DateTimeFormatter.ISO_INSTANT.format(it) }
    @FromJson @ISO8601UTCDateFormat fun fromJson(value: String?): Instant? = value?.let { Instant.parse(it) }
}

/** [USAUTCLocalDateTimeFormat] date-times: UTC without an offset, e.g. "11/02/2021 03:59:00". */
class USAUTCDateFormatJsonAdapter {
    @ToJson fun toJson(@USAUTCLocalDateTimeFormat value: OffsetDateTime?): String? =
        value?.let { FORMAT.format(it.withOffsetSameInstant(ZoneOffset.UTC)) }

    @FromJson @USAUTCLocalDateTimeFormat fun fromJson(value: String?): OffsetDateTime? =
        value?.let { LocalDateTime.parse(it, FORMAT).atOffset(ZoneOffset.UTC) }

    companion object {
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")
    }
}
