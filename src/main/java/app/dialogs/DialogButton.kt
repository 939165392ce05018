/*
 * Pairs a button label and ButtonStyle with the callback run on tap.
 */
package app.dialogs

data class DialogButton(
    val actionText: String,
    val buttonStyle: ButtonStyle,
    val action: () -> Unit,
)
