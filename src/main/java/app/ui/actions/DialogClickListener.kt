package app.ui.actions

import android.content.DialogInterface

/**
 * The button of an alert that [owner] shows; [kind] names the alert. It closes the alert.
 */
class DialogClickListener(val owner: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
