/*
 * On a know-more tap, records a support-article analytics event with the item's title through the
 * fragment's logger, then opens the item's URL via that fragment.
 */
package app.batch.stop

import app.analytics.NamedAnalyticsEvent
import app.help.KnowMoreListener
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.view.help.HelpKnowMoreItem

class HelpKnowMoreItemClickListener(private val controller: HelpDeliveryFragment) : KnowMoreListener {
    override fun onKnowMoreClicked(item: HelpKnowMoreItem) {
        controller.logger.recordEvent { NamedAnalyticsEvent.SupportArticleEvent(item.title) }
        controller.openUrl(item.url)
    }
}
