/*
 * On each container collapse, resets the refused view's section and, if one was given, the
 * ID-verification view's section.
 */
package app.batch.stop

import account.forms.ExpandableContainer
import app.help.CustomerRefusedView
import app.help.FailedIdVerificationView

internal class SignatureDisposableCloser(private val dialog: CustomerRefusedView, private val section: FailedIdVerificationView?) : ExpandableContainer.Listener {
    override fun onCollapsed() {
        dialog.resetSection()
        section?.resetSection()
    }

    override fun onExpanded() {}
}
