/*
 * Each time the container collapses, resets the not-present view's section and, if one was given,
 * the ID-verification view's section.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import app.help.CustomerNotPresentView
import app.help.FailedIdVerificationView

internal class NavigationDisposableCloser(private val navigator: CustomerNotPresentView, private val section: FailedIdVerificationView?) : ExpandableContainer.Listener {
    override fun onCollapsed() {
        navigator.resetSection()
        section?.resetSection()
    }

    override fun onExpanded() {}
}
