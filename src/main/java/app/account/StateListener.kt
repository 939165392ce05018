/*
 * Forwards each FormMode result, unchanged, to the view holder's expandingListener.
 */
package app.account

import account.forms.FormMode
import account.forms.ResultCallback

internal class StateListener(private val host: ClickableViewHolder) : ResultCallback {
    override fun onResult(state: FormMode) {
        host.expandingListener.invoke(state)
    }
}
