/*
 * Collapses the know-more section each time the container collapses. Expansion needs no action.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import com.telvaria.live.view.help.HelpKnowMoreSection

internal class HelpSectionCloser(private val section: HelpKnowMoreSection) : ExpandableContainer.Listener {
    override fun onCollapsed() {
        section.collapse()
    }

    override fun onExpanded() {}
}
