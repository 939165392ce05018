package common

import android.content.DialogInterface

/** Button listener of the app's alert dialogs; [kind] names the button's use (1: acknowledge). Every button closes its dialog. */
class DialogButtonListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
