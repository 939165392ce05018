package ui

import app.account.AccountFormListeners

/** An account form that opens and closes; its listener hears of both under the form's names. */
interface ExpandableForm {
    interface Listener : AccountFormListeners.ExpandingFormListener {
        fun onFormExpanded()
        fun onFormCollapsed()

        override fun onExpanded() = onFormExpanded()
        override fun onCollapsed() = onFormCollapsed()
    }
}
