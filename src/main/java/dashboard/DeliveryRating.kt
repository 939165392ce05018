package dashboard

/** What the driver did on the rating screen: skipped it, or rated the delivery (null when no star was set). */
sealed class DeliveryRating {
    object Skipped : DeliveryRating()

    class Rated(val rating: Int?) : DeliveryRating()
}
