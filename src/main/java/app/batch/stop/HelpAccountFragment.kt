/*
 * Shows the account help screen as a list of know-more articles placed inside a frame container.
 * Items can arrive through onInputAttached before or after the view exists, so both that callback
 * and onViewCreated run setupHelpSection, each only when the other piece (items or container) is
 * already there. Tapping an item records a support-article analytics event with its title and
 * opens its URL.
 */
package app.batch.stop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.analytics.NamedAnalyticsEvent
import app.base.BaseFragment
import app.help.KnowMoreListener
import app.ui.endicon.EndIconClickListener
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.logging.analytics.firebase.recordScreen
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.help.HelpKnowMoreItem
import com.telvaria.live.view.help.HelpKnowMoreSection

class HelpAccountFragment : BaseFragment() {
    private val logger by lazy { Logger("HelpAccountFragment") }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var helpSectionContainer: FrameLayout
    private var helpItems: List<HelpKnowMoreItem>? = null

    override fun onInputAttached(input: Any?) {
        // Only the List type is checked at runtime; element types are not.
        @Suppress("UNCHECKED_CAST")
        helpItems = input as List<HelpKnowMoreItem>
        // The container is set in onViewCreated; until then setup waits for that callback.
        if (::helpSectionContainer.isInitialized) {
            setupHelpSection()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_help_main, container, false
        )
    }

    override fun onStart() {
        super.onStart()
        // The screen view is logged on every start, tagged with the hosting activity's class name.
        logger.recordScreen("Help - Account", requireActivity().localClassName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helpSectionContainer = view.findViewById(R.id.helpSectionContainer)
        if (helpItems != null) {
            setupHelpSection()
        }
        val headerText = view.findViewById<TextView>(R.id.helpHeaderText)
        headerText.text = headerText.resources.getText(R.string.help_title_account)
        view.findViewById<View>(R.id.backButtonImageView)
            .setOnClickListener(EndIconClickListener(this, 15))
    }

    fun setupHelpSection() {
        val container = helpSectionContainer
        // Inflated against the container for layout params but not attached; it is added at the
        // end.
        val helpView = LayoutInflater.from(requireContext())
            .inflate(
                R.layout.help_general,
                helpSectionContainer,
                false
            )
        val helpSection = helpView.findViewById<HelpKnowMoreSection>(
            R.id.knowMoreSection
        )

        helpSection.setItems(
            helpItems ?: emptyList(),
            null,
            object : KnowMoreListener {
                override fun onKnowMoreClicked(item: HelpKnowMoreItem) {
                    logger.recordEvent { NamedAnalyticsEvent.SupportArticleEvent(item.title) }
                    openUrl(item.url)
                }
            })
        // Expanded before being added to the container.
        helpSection.expand()
        container.addView(helpView)
    }
}
