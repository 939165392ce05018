/*
 * Ignores the token and calls login with the stored provider and vehicle ids.
 */
package account

class ServiceCallClosure(private val api: AccountManager, private val providerId: String, private val vehicleId: String) : (String?) -> Any? {
    override fun invoke(token: String?): Any? {
        return api.login(providerId, vehicleId)
    }
}
