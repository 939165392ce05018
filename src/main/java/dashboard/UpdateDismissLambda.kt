/*
 * Runs the cancel callback first, then fulfills the prompt's promise with DISMISS so any code
 * waiting on it continues.
 */
package dashboard

import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.fulfill

class UpdateDismissLambda(
    private val onCancel: () -> Unit,
    private val resolver: Resolver<AppUpdatePromptAction>
) : () -> Unit {
    override fun invoke() {
        onCancel()
        resolver.fulfill(AppUpdatePromptAction.DISMISS)
    }
}
