/*
 * Fills the contact form with the account name, the driver's mobile number and the fragment's
 * callbacks. The Unit argument is ignored.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.ContactInformationForm

class ContactFormFiller(private val scene: AccountFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        scene.accountExpandedScene.c.findViewById<ContactInformationForm>(R.id.contactInfoForm)
            .populate(
                scene.viewModel.getAccountName(),
                scene.viewModel.account?.driver?.mobileNo ?: "",
                scene.uiManagerCallback,
                scene.formExpansionListener
            )
    }
}
