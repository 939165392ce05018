package dashboard

/**
 * What the dashboard's camera intent was started for: the offer's capture, its result, or the photo
 * that goes with a declined offer (cancelling that one resolves the screen with PhotoCancelled).
 */
enum class PhotoRequest {
    OfferCapture,
    OfferResult,
    DeclinePhoto,
}
