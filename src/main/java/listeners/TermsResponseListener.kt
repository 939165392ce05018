package listeners

import account.RidesharingDriverSession
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.reject
import com.google.android.libraries.navigation.NavigationApi
import com.telvaria.live.managers.NavigationSdkTermsDeclinedException

/**
 * Continues a Fleet Engine session start once the navigation terms are accepted; a refusal
 * rejects the start.
 */
class TermsResponseListener(
    private val session: RidesharingDriverSession,
    private val pending: Pair<Promise<Unit>, Resolver<Unit>>,
    private val token: String?,
    private val vehicleId: String,
) : NavigationApi.OnTermsResponseListener {
    override fun onTermsResponse(accepted: Boolean) {
        if (accepted) {
            session.startSession(pending.second, token, vehicleId)
        } else {
            pending.second.reject(NavigationSdkTermsDeclinedException())
        }
    }
}
