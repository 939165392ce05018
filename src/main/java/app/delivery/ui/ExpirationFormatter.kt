package app.delivery.ui

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.timeString
import com.telvaria.live.app.AppProxy
import java.util.Date

/** The offer dialogs' dismiss link: it declines the offer, which expires at the time given, e.g. "Decline (expires 1:13 PM)". */
object ExpirationFormatter {
    fun format(expiration: Date): String =
        AppProxy.instance.getString(R.string.offers_decline_expires, expiration.timeString)
}
