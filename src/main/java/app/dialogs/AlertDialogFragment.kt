package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.telvaria.app.mobile.prod.R

/**
 * A title, a message and up to three buttons; the button pressed is posted to the activity's
 * [DialogViewModel] as Accepted (positive), Declined (negative) or Dismissed (neutral, or closed).
 */
class AlertDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(KEY_TITLE))
            .setMessage(arguments.getString(KEY_MESSAGE))
        builder.setPositiveButton(arguments.getString(KEY_POSITIVE) ?: getString(R.string.generic_ok)) { _, _ -> post(DialogResult.Accepted) }
        arguments.getString(KEY_NEGATIVE)?.let { builder.setNegativeButton(it) { _, _ -> post(DialogResult.Declined) } }
        arguments.getString(KEY_NEUTRAL)?.let { builder.setNeutralButton(it) { _, _ -> post(DialogResult.Dismissed) } }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        post(DialogResult.Dismissed)
    }

    /** Set once a result is posted, so that closing after a button press posts nothing more. */
    private var posted = false

    private fun post(result: DialogResult) {
        val activity = activity ?: return
        if (posted) return
        posted = true
        ViewModelProvider(activity).get(DialogViewModel::class.java).result.value = result
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE = "positive"
        private const val KEY_NEGATIVE = "negative"
        private const val KEY_NEUTRAL = "neutral"

        /** One button, "OK" when [positiveButtonTitle] is null. */
        fun newInstanceSimpleDialog(title: String, message: String, positiveButtonTitle: String?) =
            newInstanceDialog(title, message, positiveButtonTitle, null, null)

        fun newInstanceDialog(title: String, message: String, positiveButtonTitle: String?, negativeButtonTitle: String?, neutralButtonTitle: String?) =
            AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE, positiveButtonTitle)
                    putString(KEY_NEGATIVE, negativeButtonTitle)
                    putString(KEY_NEUTRAL, neutralButtonTitle)
                }
            }
    }
}
