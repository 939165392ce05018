/*
 * Clears the pending photo path, then starts the captured intent as an activity. Each of the three
 * listed request kinds starts it the same way.
 */
package dashboard

import android.content.Intent

class StartIntentLambda(
    private val fragment: DashboardFragment,
    private val requestCode: PhotoRequest,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        fragment.currentPhotoPath = null
        when (requestCode) {
            PhotoRequest.OfferCapture -> fragment.startActivity(intent)
            PhotoRequest.OfferResult -> fragment.startActivity(intent)
            PhotoRequest.DeclinePhoto -> fragment.startActivity(intent)
        }
    }
}
