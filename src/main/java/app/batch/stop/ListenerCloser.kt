/*
 * Resets the stop-location section each time the container collapses. Expanding leaves it
 * unchanged.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import app.help.StopLocationSection

internal class ListenerCloser(private val section: StopLocationSection) : ExpandableContainer.Listener {
    override fun onCollapsed() {
        section.reset()
    }

    override fun onExpanded() {}
}
