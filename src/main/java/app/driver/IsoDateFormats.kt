/*
 * Shared millisecond ISO timestamp format.
 */
package app.driver

import java.time.format.DateTimeFormatter

object IsoDateFormats {
    /**
     * 'Z' is literal text, so pass UTC values only.
     */
    val ISO_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
}
