/*
 * Hands the fragment's current photo path to the order task details view, which saves the existing
 * photo.
 */
package dashboard

internal final class ShowPhotoPreviewAction(private val fragment: DashboardFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val binding = fragment.orderTaskDetailsView
        // currentPhotoPath is read at invoke time, not when the action is built.
        binding.saveExistingPhoto(fragment.currentPhotoPath)
        return Unit
    }
}
