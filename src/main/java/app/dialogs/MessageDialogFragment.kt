package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog with an image, a title, a message and one action button that runs [primaryAction].
 */
class MessageDialogFragment : DialogFragment() {
    var primaryAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setIcon(arguments.getInt(KEY_DRAWABLE))
            .setTitle(arguments.getString(KEY_TITLE))
            .setMessage(arguments.getString(KEY_MESSAGE))
            .setPositiveButton(arguments.getString(KEY_ACTION_TEXT)) { _, _ -> primaryAction?.invoke() }
            .create()
    }

    companion object Factory {
        private const val KEY_DRAWABLE = "drawableRes"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_ACTION_TEXT = "actionText"

        fun newInstance(drawableRes: Int, title: String, message: String, actionText: String) = MessageDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_DRAWABLE, drawableRes)
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_ACTION_TEXT, actionText)
            }
        }
    }
}
