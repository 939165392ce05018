/*
 * Clears the pending photo path; only for a decline-photo request does it also resolve a
 * photo-cancelled result with the last location.
 */
package dashboard

class ResetDeclineLambda(
    private val owner: DashboardFragment,
    private val requestCode: PhotoRequest
) : () -> Unit {
    override fun invoke() {
        owner.currentPhotoPath = null
        if (requestCode == PhotoRequest.DeclinePhoto) owner.resolve(
            DashboardResult.PhotoCancelled(owner.viewModel.lastLocation)
        )
    }
}
