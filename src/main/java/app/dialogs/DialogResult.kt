/*
 * Sealed set of the three outcomes a dialog can report.
 */
package app.dialogs

sealed class DialogResult {
    object Accepted : DialogResult()
    object Declined : DialogResult()
    object Dismissed : DialogResult()
}
