/*
 * Stops the get paid button's progress animation and hides its progress view inside the expanded
 * account scene.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import app.delivery.offers.ToastHelper
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.GetPaidView

internal class GetPaidResetAction(private val owner: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        val button = owner.accountExpandedScene.sceneRoot.findViewById<GetPaidView>(R.id.getPaidView).getPaidButton
        button.progressAnimation.cancel()
        ToastHelper.setHidden(button.progressView, true)
    }
}
