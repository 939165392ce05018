/*
 * Resets the refused view's section and then the not-present view's section whenever the container
 * collapses. Expansion is ignored.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import app.help.CustomerNotPresentView
import app.help.CustomerRefusedView

internal class StopDisposableCloser(private val refusedView: CustomerRefusedView, private val notPresentView: CustomerNotPresentView) : ExpandableContainer.Listener {
    override fun onCollapsed() {
        refusedView.resetSection()
        notPresentView.resetSection()
    }

    override fun onExpanded() {}
}
