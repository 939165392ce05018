package ui

import app.account.AccountFormListeners

/**
 * An account form that opens and closes; its listener hears of both under the form's names. The forms call
 * onCollapsed once opened and onExpanded once closed.
 */
interface ExpandableForm {
    interface Listener : AccountFormListeners.ExpandingFormListener {
        fun onFormExpanded()
        fun onFormCollapsed()

        override fun onExpanded() = onFormCollapsed()
        override fun onCollapsed() = onFormExpanded()
    }
}
