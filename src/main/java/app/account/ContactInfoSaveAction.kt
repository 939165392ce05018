/*
 * Records the ContactStateFactory event, collapses the contact information form in the expanded
 * account scene, and then starts a phone update with the stored number.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Promise
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.auth.DriverAuthentication
import com.telvaria.live.view.account.ContactInformationForm

internal class ContactInfoSaveAction(
    private val owner: AccountFragment, private val phone: String
) : Function1<Unit, Promise<DriverAuthentication>> {
    override fun invoke(value: Unit) = owner.logger.recordEvent(ContactStateFactory).run {
        (owner.accountExpandedScene.sceneRoot.findViewById<ContactInformationForm>(R.id.contactInfoForm)).finishCollapse()

        // This is the last expression of the run block, so the phone update's promise becomes the
        // action's result.
        AppProxy.instance().accountManager.updatePhone(phone)
    }
}
