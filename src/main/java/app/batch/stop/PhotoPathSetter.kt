package app.batch.stop

import app.help.DeliverButtonShower

// Shows the saved photo in the help dialog's photo view, if that view exists.
internal class PhotoPathSetter(
    private val fragment: StopTaskHelpFragment,
    private val photoPath: String,
) : (Unit) -> Unit? {
    /**
     * This returns null and shows nothing when there is no not-present view, as in pickup or
     * return dialogs.
     */
    override fun invoke(value: Unit): Unit? {
        val photoView = fragment.photoHelpView
        return photoView?.let { it.photoView.displayImage(photoPath, DeliverButtonShower(it)) }
    }
}
