package dashboard

import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.event.EventResponse

/**
 * The queued offer was declined: the event is recorded and no offer stays reserved.
 */
class DeclineResultHandler(val fragment: DashboardFragment) : (EventResponse) -> Unit {
    override fun invoke(response: EventResponse) {
        recordEvent(fragment.logger, DefaultModelSupplier)
        AppProxy.instance.preferences.clearReservedOffer()
    }
}
