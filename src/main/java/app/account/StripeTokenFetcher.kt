/*
 * Requests a Stripe account token for the given request. Before that, a non-null key's value is
 * stored under MobileStripeKey in the MobileApplication configuration group. The group and the
 * entry are created when absent. The lists are edited as copies and assigned back as a whole. The
 * token request runs whether or not a key or value was given.
 */
package app.account

import com.elvivan.promisekt.Promise
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.Configuration
import com.telvaria.live.models.account.ConfigurationData
import com.telvaria.live.models.account.MobileStripeKey
import com.telvaria.live.models.stripe.StripeAccountRequest

internal class StripeTokenFetcher(private val currentAccount: StripeAccountRequest) : (MobileStripeKey?) -> Promise<*> {
    override fun invoke(stripeKey: MobileStripeKey?): Promise<*> {
        // A null key or a null configValue skips the configuration update entirely.
        stripeKey?.let { key ->
            key.configValue?.let { value ->
                AppProxy.instance.configuration.let { configuration ->
                    var config = configuration.configurations.find { config -> config.groupKey == "MobileApplication" }
                    if (config == null) {
                        config = Configuration("MobileApplication", null, listOf())
                    }
                    var data = config.configData.toMutableList()
                    // An existing entry keeps its other fields and gets only the new value. A
                    // missing one is added with zero, an empty string and nulls in the fields
                    // other than key and value.
                    if (data.find { it.configKey == "MobileStripeKey" } != null) {
                        var foundIndex = data.indexOfFirst { it.configKey == "MobileStripeKey" }
                        if (foundIndex > -1) {
                            data[foundIndex] = data[foundIndex].copy(configValue = value)
                        }
                    } else {
                        data.add(ConfigurationData(0, "", "MobileStripeKey", value, null, null, null, null, null, null, null, null, null))
                    }
                    var tmp = configuration.configurations.toMutableList()
                    // The group is looked up again because config may be a new group that is not
                    // in the list yet. In that case it is appended; otherwise it replaces the old
                    // group at the same index.
                    var groupIndex = tmp.indexOfFirst { it.groupKey == "MobileApplication" }
                    if (groupIndex != -1) {
                        tmp[groupIndex] = config.copy(configData = data)
                    } else {
                        tmp.add(config.copy(configData = data))
                    }
                    // The edits above worked only on copies, so this assignment is what changes
                    // the configuration.
                    configuration.configurations = tmp
                }
            }
        }
        return AppProxy.instance.buildApiManager().paymentsApi.getStripeAccountToken(currentAccount)
    }
}
