/*
 * Fills the held Freshchat user with a driver's name, email and phone, then registers that user
 * with the Freshchat instance for the chat manager's context. It is called as a plain (Driver) ->
 * Unit.
 */
package app.driver

import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.telvaria.live.models.account.Driver

class FreshchatUserUpdater(
    private val freshchatUser: FreshchatUser,
    private val chatManager: ChatManager
) : (Driver) -> Unit {
    override fun invoke(driver: Driver) {
        freshchatUser.apply {
            setFirstName(driver.firstName)
            setLastName(driver.lastName)
            setEmail(driver.email)
            setPhone(driver.countryCode, driver.mobileNo)
        }
        Freshchat.getInstance(chatManager.context).setUser(freshchatUser)
    }
}
