/*
 * Collapses the given know-more section whenever the surrounding expandable container collapses;
 * expansion is ignored.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import com.telvaria.live.view.help.HelpKnowMoreSection

class HelpKnowMoreSectionCallback(private val section: HelpKnowMoreSection) : ExpandableContainer.Listener {
    override fun onExpanded() {}

    override fun onCollapsed() {
        section.collapse()
    }
}
