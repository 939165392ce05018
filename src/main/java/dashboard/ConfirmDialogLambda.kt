package dashboard

import android.app.Activity
import android.content.Context
import com.elvivan.promisekt.Resolver

class ConfirmDialogLambda(val context: Context, val isLive: Boolean, val confirmGoLive: () -> Unit, val denyGoLive: () -> Unit) : (Resolver<UpdatePromptAction>) -> Unit {
  override fun invoke(resolver: Resolver<UpdatePromptAction>) {
    // Both dialog callbacks receive the same resolver alongside their own go-live action. Shown on the main thread: the
    // version check settles on the API client's thread.
    (context as Activity).runOnUiThread {
      AppUpdateDialog(context, isLive, UpdateAcceptLambda(confirmGoLive, resolver), UpdateDismissLambda(denyGoLive, resolver)).show()
    }
  }
}
