/*
 * Resets both referenced sections when the container collapses, and does nothing when it expands.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import app.help.DontWantDeliverySection
import app.help.PickupLocationSection
import kotlin.jvm.internal.Ref

internal class DualSectionDisposableCloser(
    private val sectionHolder: Ref.ObjectRef<DontWantDeliverySection?>,
    private val sectionHolderAlt: Ref.ObjectRef<PickupLocationSection?>,
) : ExpandableContainer.Listener {
    /**
     * Either ref may still hold null. That section is then skipped and the other is still reset.
     */
    override fun onCollapsed() {
        sectionHolder.element?.reset()
        sectionHolderAlt.element?.reset()
    }

    override fun onExpanded() {}
}
