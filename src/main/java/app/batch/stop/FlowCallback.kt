/*
 * Resets the pickup location section whenever the expandable container collapses; expanding does
 * nothing.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import app.help.PickupLocationSection

class FlowCallback(private val controller: PickupLocationSection) : ExpandableContainer.Listener {
    override fun onExpanded() {}

    override fun onCollapsed() {
        controller.reset()
    }
}
