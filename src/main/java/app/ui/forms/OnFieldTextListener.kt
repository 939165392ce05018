package app.ui.forms

/**
 * Listener that receives the text of a field
 */
interface OnFieldTextListener {
    /**
     * Called with the current text of the field
     */
    fun onTextChanged(t: String)
}
