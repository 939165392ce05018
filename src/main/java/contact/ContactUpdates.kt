package contact

import account.AccountManager
import com.elvivan.promisekt.Promise
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.UpdateContactInfoRequest

/** Saves the driver's new email to the profile (Driver/EditProfile). */
fun AccountManager.updateEmail(email: String): Promise<Unit> =
    AppProxy.instance.buildApiManager().accountApi.updateContactInfo(UpdateContactInfoRequest("email", getDriverId(), email))
