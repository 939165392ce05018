/*
 * Shows a frameless app-update dialog that the user cannot cancel by back press or outside touch.
 * A mandatory update gets its own description and hides the dismiss link; an optional one shows
 * that link underlined.
 */
package dashboard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.telvaria.app.mobile.prod.R
import extensions.underline

class AppUpdateDialog(
    context: Context,
    private val isMandatoryUpdate: Boolean,
    @JvmField val onUpdate: UpdateAcceptLambda,
    @JvmField val onDismiss: UpdateDismissLambda
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without these calls, the back key or a tap outside could close the dialog even when the
        // update is mandatory.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_app_update)

        findViewById<TextView>(R.id.tv_description).text =
            if (isMandatoryUpdate) context.getString(R.string.app_update_dialog_description)
            else context.getString(R.string.app_update_dialog_optional_description)
        // Both buttons share DialogButtonListener with this dialog, told apart only by the index
        // passed in.
        findViewById<Button>(R.id.btn_app_update).setOnClickListener(DialogButtonListener(this, 0))

        findViewById<TextView>(R.id.btn_dismiss).apply {
            isVisible = !isMandatoryUpdate
            underline()
            setOnClickListener(DialogButtonListener(this@AppUpdateDialog, 1))
        }
    }
}
