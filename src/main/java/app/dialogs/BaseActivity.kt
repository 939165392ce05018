package app.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/**
 * An activity that remembers the status dialog it shows, which the dialog clears when it is closed.
 */
open class BaseActivity : AppCompatActivity() {
    var shownDialog: DialogFragment? = null
}
