/*
 * On container collapse, resets the pickup section held by the ref, if set, and then collapses the
 * know-more section.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import app.help.PickupLocationSection
import com.telvaria.live.view.help.HelpKnowMoreSection
import kotlin.jvm.internal.Ref

internal class HelpSectionDisposableCloserAlt(
    private val sectionHolder: Ref.ObjectRef<PickupLocationSection?>,
    private val section: HelpKnowMoreSection,
) : ExpandableContainer.Listener {
    override fun onCollapsed() {
        // The ref is read at collapse time, so a section assigned after construction is still
        // reset.
        sectionHolder.element?.reset()
        section.collapse()
    }

    override fun onExpanded() {}
}
