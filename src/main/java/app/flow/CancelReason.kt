/*
 * Enumerates seven cancellation and unbatching causes, by who or what triggered them.
 */
package app.flow

enum class CancelReason {
    ADMIN_CANCELLED,
    DRIVER_REMOVED,
    TELVARIA_CANCELLED,
    TELVARIA_UNBATCHED,
    RETAILER_CANCELLED,
    RETAILER_UNBATCHED,
    ORDER_UNBATCHED,
}
