/*
 * Contract for showing a message given as a title and body text.
 */
package app.ui.forms

interface MessageSink {
    fun showMessage(title: String, message: String)
}
