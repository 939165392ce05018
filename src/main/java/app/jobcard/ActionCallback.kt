/*
 * Declares a single no-argument callback, onAction, for one-shot user actions.
 */
package app.jobcard

interface ActionCallback {
    fun onAction()
}
