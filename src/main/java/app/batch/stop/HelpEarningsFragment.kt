/*
 * Shows earnings help articles. Incoming items are stored in an activity-scoped view model's
 * LiveData, and that data is observed against the view lifecycle, so a list attached before the
 * view exists is delivered once observation starts. The screen is recorded on each start, and
 * tapping an article records its title and opens its URL.
 */
package app.batch.stop

import app.analytics.NamedAnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import bindings.HelpEarningsBinding
import com.elvivan.flowkit.android.DispatchingObserver
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.logging.analytics.firebase.recordScreen
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.help.HelpKnowMoreItem
import com.telvaria.live.view.help.HelpKnowMoreSection
import app.ui.endicon.EndIconClickListener
import app.help.KnowMoreListener

class HelpEarningsFragment : BaseFragment<List<HelpKnowMoreItem>>() {

    private val logger by lazy { Logger("HelpEarningsFragment") }
    /**
     * Scoped to the activity, so the stored items outlive this fragment's view and are shared with
     * anything else in that activity using this view model.
     */
    private val viewModel: HelpEarningsViewModel by lazy { ViewModelProvider(requireActivity()).get(HelpEarningsViewModel::class.java) }
    private lateinit var binding: HelpEarningsBinding
    lateinit var knowMoreSection: HelpKnowMoreSection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_help_main, container, false)
        binding = HelpEarningsBinding.bind(root)
        val contentView = inflater.inflate(R.layout.help_general, container, false)
        // Filled in onCreateView; reading it earlier throws, because it is lateinit.
        knowMoreSection = contentView.findViewById(R.id.knowMoreSection)
        binding.helpSectionContainer.addView(contentView)
        binding.headerText.text = resources.getText(R.string.help_title_earnings)
        (binding.backButton as ImageView).setOnClickListener(EndIconClickListener(this, 17))
        return binding.root
    }

    override fun onInputAttached(input: List<HelpKnowMoreItem>) {
        // LiveData keeps the latest value, so input set before onViewCreated still reaches the
        // observer.
        viewModel.items.value = input
    }

    override fun onStart() {
        super.onStart()
        logger.recordScreen("Help - Earnings", requireActivity().localClassName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed, even while the
        // fragment lives on.
        viewModel.items.observe(viewLifecycleOwner, DispatchingObserver(this, 7))
    }

    class KnowMoreItemClickListener(private val fragment: HelpEarningsFragment) : KnowMoreListener {

        override fun onKnowMoreClicked(item: HelpKnowMoreItem) {
            // The event is recorded before the URL is opened.
            fragment.logger.recordEvent { NamedAnalyticsEvent.SupportArticleEvent(item.title) }
            fragment.openUrl(item.url)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
