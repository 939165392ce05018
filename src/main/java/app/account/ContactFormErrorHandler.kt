/*
 * Handles any failure by finding the contact form, calling showError with null on its email field
 * and refreshing the form from its current state.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.promisekt.Promise
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.ContactInformationForm

class ContactFormErrorHandler(private val scene: AccountFragment) : (Throwable) -> Promise<Unit> {
    override fun invoke(p1: Throwable): Promise<Unit> {
        val form = scene.accountExpandedScene.c.findViewById<ContactInformationForm>(R.id.contactInfoForm)
        form.emailAddressEditText.showError(null)
        form.refresh(form.formState)
        // Returning an already-resolved promise lets the chain that uses this handler carry on as
        // if it succeeded.
        return Promise.value(Unit)
    }
}
