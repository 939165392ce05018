package screens

import android.content.Context
import com.elvivan.promisekt.Promise
import dashboard.ConfirmDialogLambda
import dashboard.UpdatePromptAction

/** Shows the app update dialog; the promise holds the driver's choice. */
fun Context.showUpdateDialog(
    isMandatoryUpdate: Boolean,
    onUpdateClicked: () -> Unit,
    onDismissClicked: () -> Unit,
): Promise<UpdatePromptAction> =
    Promise(ConfirmDialogLambda(this, isMandatoryUpdate, onUpdateClicked, onDismissClicked))
