package dashboard

import com.google.firebase.remoteconfig.ktx.get
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.JsonDecoder
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.job.DeclineOfferReason
import java.util.Locale
import util.StreamUtil

/**
 * Tries three sources in order: the remote config key for the current locale, the en_us remote
 * key, then the bundled raw resource. The result is never null and is empty if every source fails.
 */
object DeclineOfferReasonsLoader : () -> List<DeclineOfferReason> {

    override fun invoke(): List<DeclineOfferReason> {
        val configuration = AppProxy.instance.configuration
        var list: List<DeclineOfferReason>? = null
        try {
            val currentLocale = configuration.currentLocale.toString()
            val locale = Locale.ENGLISH
            // Lowercasing with Locale.ENGLISH keeps the key the same on any device, e.g. "en_US"
            // gives "decline_offer_reasons_en_us".
            val locale_search = currentLocale.lowercase(locale)
            val locale_search_params = StringBuilder()
            locale_search_params.append("decline_offer_reasons_")
            locale_search_params.append(locale_search)
            val locale_raw = configuration.remoteConfig[locale_search_params.toString()]
                .asString()
            val decoder = JsonDecoder()
            val bytes = locale_raw.toByteArray()
            val results = decoder.decode(
                Array<DeclineOfferReason>::class.java,
                bytes)
            // A null decode result or any exception moves on to the next source.
            if (results != null) {
                list = results.toList()
            } else {
                list = null
            }
        } catch (_: Exception) {
            list = null
        }
        if (list == null) {
            try {
                val en_raw = configuration.remoteConfig["decline_offer_reasons_en_us"].asString()
                val decoder2 = JsonDecoder()
                val bytes2 = en_raw.toByteArray()
                val results2 = decoder2.decode(
                    Array<DeclineOfferReason>::class.java,
                    bytes2)
                if (results2 != null) {
                    list = results2.toList()
                } else {
                    list = null
                }
            } catch (_: Exception) {
                list = null
            }
            if (list == null) {
                try {
                    val bytes3 = StreamUtil.readAll(AppProxy.instance.applicationContext
                        .resources.openRawResource(R.raw.decline_offer_reasons))
                    val results3 = JsonDecoder()
                        .decode(Array<DeclineOfferReason>::class.java, bytes3)
                    if (results3 != null) {
                        list = results3.toList()
                    } else {
                        list = null
                    }
                } catch (_: Exception) {
                    list = null
                }
                if (list == null) {
                    // Reached only when all three sources failed or decoded to null.
                    list = emptyList()
                }
            }
        }
        return list
    }
}
