/*
 * Builds an AlertDialog from the arguments that newInstance stores in the fragment's Bundle:
 * title, message, action text, optional icon, optional second label and button style. The click
 * callbacks are plain fields, not Bundle entries, so the host sets them after creating the
 * fragment. A fragment recreated by the system has them null, and its buttons then only close the
 * dialog. onStart recolours the positive button after the dialog is shown.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.telvaria.app.mobile.prod.R

/**
 * A dialog with an optional image, a title, an optional message, one action button that runs
 * [primaryAction] and, when it has a second label, a second button that runs [secondaryAction].
 */
class MessageDialogFragment : DialogFragment() {
    var primaryAction: (() -> Unit)? = null

    var secondaryAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(KEY_TITLE))
            .setMessage(arguments.getString(KEY_MESSAGE))
            .setPositiveButton(arguments.getString(KEY_ACTION_TEXT)) { _, _ -> primaryAction?.invoke() }
        // containsKey is checked because getInt would return 0 for a missing key. An icon is set
        // only when newInstance got a non-null drawableRes.
        if (arguments.containsKey(KEY_DRAWABLE)) {
            builder.setIcon(arguments.getInt(KEY_DRAWABLE))
        }
        // With no second label there is no negative button, so the dialog shows a single action.
        arguments.getString(KEY_SECONDARY_TEXT)?.let { secondaryText ->
            builder.setNegativeButton(secondaryText) { _, _ -> secondaryAction?.invoke() }
        }
        return builder.create()
    }

    /**
     * super.onStart shows the dialog, and only then does getButton return a button. The colour is
     * therefore set after that call, and the safe calls skip it if the dialog or button is null.
     */
    override fun onStart() {
        super.onStart()
        // A red primary button shows the action that cannot be undone (log out, delete).
        if (requireArguments().getString(KEY_BUTTON_STYLE) == ButtonStyle.PRIMARY_RED.name) {
            (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_F5004B))
        }
    }

    companion object Factory {
        const val DEFAULT_FLAGS = 0

        private const val KEY_DRAWABLE = "drawableRes"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_ACTION_TEXT = "actionText"
        private const val KEY_BUTTON_STYLE = "buttonStyle"
        private const val KEY_SECONDARY_TEXT = "secondaryText"

        fun newInstance(
            drawableRes: Int?,
            title: String,
            message: String?,
            actionText: String,
            buttonStyle: ButtonStyle? = null,
            secondaryText: String? = null,
        ) = MessageDialogFragment().apply {
            arguments = Bundle().apply {
                drawableRes?.let { putInt(KEY_DRAWABLE, it) }
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_ACTION_TEXT, actionText)
                // A null style stores null, which never equals PRIMARY_RED's name, so the button
                // keeps its default colour.
                putString(KEY_BUTTON_STYLE, buttonStyle?.name)
                putString(KEY_SECONDARY_TEXT, secondaryText)
            }
        }
    }
}
