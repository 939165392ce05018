package dashboard

/**
 * The rating screen's result under the name the click dispatcher gives it: a [DeliveryRating]
 * (a typealias would not carry the nested name Rated).
 */
object DeliveryCompleteResult {
    /** The driver rated the delivery; null when no star was set. */
    fun Rated(rating: Int?): DeliveryRating = DeliveryRating.Rated(rating)
}
