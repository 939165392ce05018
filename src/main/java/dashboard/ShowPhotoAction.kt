/*
 * Hands the fragment's current photo path to the order task details view for processing and
 * display.
 */
package dashboard

internal final class ShowPhotoAction(private val fragment: DashboardFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val binding = fragment.orderTaskDetailsView
        // currentPhotoPath is read at invoke time, not when the action is built.
        binding.processAndShowPhoto(fragment.currentPhotoPath)
        return Unit
    }
}
