/*
 * Reacts to login changes. After a login with a known user id, it starts a new chat session id,
 * fills the chat user once the driver loads and re-registers notifications. After logout, it
 * clears notifications.
 */
package app.driver

import com.elvivan.promisekt.done
import com.telvaria.live.app.AppProxy
import util.generateId

class LoginStateCallback(val proxy: AppProxy) : (Boolean) -> Unit {
    override fun invoke(authenticated: Boolean) {
        if (authenticated) {
            proxy.accountManager.credentials?.userId?.let { userId ->
                proxy.apply {
                    support.sessionId = generateId()
                    support.freshchat.user.apply {
                        // Inside this apply, `this` is the Freshchat user. The notification update
                        // below does not wait for this promise.
                        AppProxy.instance.accountManager.getDriverPromise().done {
                            FreshchatUserUpdater(this, support)(it)
                        }
                    }
                    notifications.updateRegistration(accountManager.getDriverId(), userId)
                }
            }
        } else {
            proxy.notifications.clear()
        }
    }
}
