/*
 * Callback contract that passes a submitted phone string to its implementer.
 */
package app.ui.forms

interface OnSubmitListener {
    fun onSubmit(phone: String)
}
