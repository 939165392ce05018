/*
 * On an event response, records the queued-offer-accepted analytics event and stores the offer id
 * in shared preferences under the reserved-offer key.
 */
package dashboard

import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.event.EventResponse
import utils.AppUtils

class SaveOfferLambda(val fragment: DashboardFragment, val offerId: String) : (EventResponse) -> Unit {
  override fun invoke(it: EventResponse) {
    recordEvent(fragment.logger, NewSessionLambda)
    val preferences = AppProxy.instance.preferences
    AppUtils.putString(preferences.sharedPreferences, "KEY_RESERVED_OFFER", offerId)
  }
}
