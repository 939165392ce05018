/*
 * On a know-more tap, logs a SupportArticleEvent titled after the item through the fragment's
 * logger, then opens the item's URL.
 */
package app.batch.stop

import app.analytics.NamedAnalyticsEvent
import app.help.KnowMoreListener
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.view.help.HelpKnowMoreItem

internal class HelpKnowMoreClickListener(private val fragment: HelpDeliveryFragment) : KnowMoreListener {
    override fun onKnowMoreClicked(item: HelpKnowMoreItem) {
        recordEvent(fragment.logger) { NamedAnalyticsEvent.SupportArticleEvent(item.title) }
        fragment.openUrl(item.url)
    }
}
