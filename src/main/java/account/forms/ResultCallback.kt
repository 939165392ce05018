/*
 * Callback contract reporting a result as one FormMode value.
 */
package account.forms

interface ResultCallback {
    fun onResult(mode: FormMode)
}
