/*
 * A function object that returns a new AppEvent.Dialog on each call.
 */
package app.dialogs

import events.AppEvent

object ViewModelFactory : () -> AppEvent.Dialog {
    override fun invoke(): AppEvent.Dialog = AppEvent.Dialog()
}
