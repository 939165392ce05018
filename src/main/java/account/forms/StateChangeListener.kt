/*
 * Callback contract with separate start, stop and reset notifications.
 */
package account.forms

interface StateChangeListener {
    fun onStart()
    fun onStop()
    fun onReset()
}
