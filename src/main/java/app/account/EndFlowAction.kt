/*
 * Hides the account flow controller's progress indicator when invoked; it takes no input and
 * returns nothing.
 */
package app.account

import com.telvaria.live.account.AccountFlowController
import kotlin.jvm.functions.Function0

internal class EndFlowAction(private val controller: AccountFlowController) : Function0<Unit> {
    override fun invoke() {
        controller.hideProgress()
    }
}
