/*
 * Runs the accept callback first, then fulfills the prompt's promise with UPDATE so any code
 * waiting on it continues.
 */
package dashboard

import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.fulfill

class UpdateAcceptLambda(
    private val onAccept: () -> Unit,
    private val resolver: Resolver<AppUpdatePromptAction>
) : () -> Unit {
    override fun invoke() {
        onAccept()
        resolver.fulfill(AppUpdatePromptAction.UPDATE)
    }
}
