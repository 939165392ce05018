/*
 * Shows one week's earnings as a bar chart with one bar per day label, a date-range header,
 * previous and next week buttons and a detail view for a tapped bar. The fragment-scoped view
 * model holds the shared state: the week offset from the current week in lastUpdatedLiveData (0 is
 * this week, negative is earlier), the loaded report in formLiveData, a load error in
 * errorLiveData and the tapped bar's index in selectedIndexLiveData. onInputAttached works out the
 * offset from the range it is handed and starts the load, and onViewCreated builds the chart and
 * registers observers that redraw the chart, header and buttons whenever one of these values is
 * set. binding is non-null only from onCreateView until onDestroyView, so every method that reads
 * it with !! must run inside that window.
 */
package app.account

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordScreen
import com.elvivan.promisekt.done
import com.elvivan.promisekt.ensure
import com.telvaria.app.mobile.prod.R
import com.ixrerex.core.R as IxrerexR
import com.telvaria.live.api.utils.dayOfMonth
import com.telvaria.live.api.utils.weekRange
import com.telvaria.live.app.AppProxy
import account.forms.AccountVehicleViewModel
import account.forms.AxisLabelRenderer
import account.forms.RoundedBarChartRenderer
import app.analytics.NamedAnalyticsEvent
import app.deposit.PromoBreakdownBottomSheet
import app.flow.EarningsReportContext
import app.flow.PromiseSource2
import app.map.route.pipeSafely
import base.BaseFragment
import fragments.FragmentUtils
import ui.binding.EarningsReportBinding
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

class EarningsReportFragment : BaseFragment<PromiseSource2>() {

    val logger by lazy { Logger("EarningsReportFragment") }

    // The chart's height as the layout gives it: read before the first layout, its measured height is still 0.
    internal val chartHeight by lazy { binding!!.earningsChart.layoutParams.height }

    /**
     * Created by viewModels(), so it is scoped to this fragment: its LiveData values outlive a
     * recreated view but not the fragment itself.
     */
    val viewModel by viewModels<AccountVehicleViewModel>()

    /**
     * Assigned in onCreateView and cleared in onDestroyView; any binding!! read outside that span
     * throws a NullPointerException.
     */
    internal var binding: EarningsReportBinding? = null

    /**
     * Assigned only in onViewCreated, and updateChart writes its highlightedIndex, so updateChart
     * must not run before the chart has been set up there.
     */
    private lateinit var xAxisRenderer: AxisLabelRenderer

    /**
     * Its size fixes the number of bars and x labels: bar i shows deliveries[i] and is labelled
     * dayLabels[i].
     */
    private lateinit var dayLabels: Array<String>

    /**
     * These colours are read from the application context when the fragment is constructed, not
     * from the activity or its theme.
     */
    private val whiteColor = ContextCompat.getColor(AppProxy.instance, R.color.white_FFFFFF)

    private val blackColor = ContextCompat.getColor(AppProxy.instance, R.color.black_000000)

    private val greenColor = ContextCompat.getColor(AppProxy.instance, R.color.btn_green)

    private val barColor = ContextCompat.getColor(AppProxy.instance, R.color.earnings_chart_bar)

    private val transparentColor = ContextCompat.getColor(AppProxy.instance, R.color.transparent)

    companion object {
        private const val ZERO = 0
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loaded before inflation so the axis formatter and the first updateChart call in
        // onViewCreated already have the labels.
        dayLabels = resources.getStringArray(R.array.earnings_report_days_of_week)

        binding = EarningsReportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; the next onCreateView inflates a new binding.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onInputAttached(input: PromiseSource2) {
        val activity = requireActivity()
        logger.recordScreen("Earnings Report", activity.localClassName)

        FragmentUtils.attach(this)

        // The flow hands this fragment each week's range (this week's once the dates are tapped): its
        // offset from this week is the one picked.
        val weeks = ChronoUnit.WEEKS.between(LocalDate.now().weekRange(ZERO.toLong()).first, (input as EarningsRange).startDate)
        // weeks is the offset of the handed range from this week's start, for example -2 for a
        // range that begins 14 days earlier. It is written only when it differs, because LiveData
        // notifies observers on every assignment, even of an equal value.
        if (weeks != (viewModel.lastUpdatedLiveData.value ?: ZERO.toLong())) viewModel.lastUpdatedLiveData.value = weeks

        // loadAccountData builds this same chain for the currently picked offset, so changes to
        // how results are handled belong in both places.
        input.resolve()
            .done(body = UpdateStateHandler(this, weeks))
            .ensure(body = RefreshAction(this))
            .pipeSafely(ErrorStateUpdater(this))
    }

    /**
     * Sets the status bar back to the theme's colorPrimary while leaving, undoing the green set in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        val window = requireActivity().getWindow()

        val typedValue = TypedValue()
        requireContext().getTheme()
            .resolveAttribute(IxrerexR.attr.colorPrimary, typedValue, true)
        window.setStatusBarColor(typedValue.data)
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().getWindow()

        // Matches the chart background set in onViewCreated, so the status bar and the chart read
        // as one green area.
        window.setStatusBarColor(greenColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing data
        val formObserver =
            Observer<EarningsReportContext?> { report -> updateChart(report, true) }
        // A non-null error redraws the chart without animation and with no report, so every bar
        // falls to 0; a null error changes nothing.
        val errorObserver =
            Observer<Throwable?> { error -> if (error != null) updateChart(null, false) }
        // A null offset is read as the current week; each change recomputes the header text and
        // which arrows are enabled.
        val lastUpdatedObserver =
            Observer<Long?> { offset ->
                val week = LocalDate.now().weekRange(offset ?: ZERO.toLong())
                setDateRangeText(week.first, week.second)
                updateNavigationButtons()
            }
        // The selection is redrawn from the report already held, so a tap causes no new load.
        val selectedIndexObserver =
            Observer<Int?> { updateChart(viewModel.formLiveData.value, true) }

        viewModel.apply {
            // observe delivers the current value on start, so clearing it first makes each new
            // view begin with no bar selected, even if the view model kept an index from an
            // earlier view.
            selectedIndexLiveData.value = null // Clear selected index
            // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
            // recreated view does not add to the old ones.
            formLiveData.observe(viewLifecycleOwner, formObserver)
            errorLiveData.observe(viewLifecycleOwner, errorObserver)
            lastUpdatedLiveData.observe(viewLifecycleOwner, lastUpdatedObserver)
            selectedIndexLiveData.observe(viewLifecycleOwner, selectedIndexObserver)
            // The report's totals, its errors, the week picked and the bar tapped (its details).
            formLiveData.observe(viewLifecycleOwner, EarningsReportObserver(this@EarningsReportFragment, 0))
            errorLiveData.observe(viewLifecycleOwner, EarningsReportObserver(this@EarningsReportFragment, 1))
            lastUpdatedLiveData.observe(viewLifecycleOwner, EarningsReportObserver(this@EarningsReportFragment, 2))
            selectedIndexLiveData.observe(viewLifecycleOwner, EarningsReportObserver(this@EarningsReportFragment, 3))
        }

        // Starts hidden; its close listener below clears the selection.
        binding!!.earningsReportDetailView.hide()

        // Click listeners for buttons
        binding!!.backButtonImageView.setOnClickListener { back() }
        binding!!.helpLinkTextView.setOnClickListener {
            resolve(NamedAnalyticsEvent.HelpEvent("Earnings Report"))
        }
        // No lower bound is checked here: updateNavigationButtons disables this button once the
        // offset reaches -7, so seven taps from 0 are the most it allows.
        binding!!.previousImageButton.setOnClickListener {
            viewModel.lastUpdatedLiveData.value =
                (viewModel.lastUpdatedLiveData.value ?: ZERO.toLong()) - 1
        }
        // Disabled at offset 0, so the offset never goes above the current week.
        binding!!.nextImageButton.setOnClickListener {
            viewModel.lastUpdatedLiveData.value =
                (viewModel.lastUpdatedLiveData.value ?: ZERO.toLong()) + 1
        }
        // A tap on the dates clears the date filter: the report goes back to this week.
        binding!!.deliveryDateTextView.setOnClickListener(CounterClickListener(this, 1))

        // Closing the details clears the selection, which triggers a redraw with no highlight
        // through the selection observer.
        binding!!.earningsReportDetailView.onCloseListener = { viewModel.selectedIndexLiveData.value = null }
        // The tag lookup keeps a repeated tap from stacking a second sheet while one is showing.
        binding!!.earningsReportDetailView.setShowPromotionDetailsListener { earning ->
            if (childFragmentManager.findFragmentByTag("GuaranteedPromoBottomSheetDialogFragment") == null
            ) {
                val bundle = Bundle().apply {
                    putParcelable("promotionEarning", earning)
                }
                val promotionSheet = PromoBreakdownBottomSheet().apply {
                    arguments = bundle
                }
                promotionSheet.show(
                    childFragmentManager,
                    "GuaranteedPromoBottomSheetDialogFragment"
                )
            }
        }

        binding!!.earningsChart.apply {
            // Custom X-Axis Renderer
            this@EarningsReportFragment.xAxisRenderer = AxisLabelRenderer(
                requireContext(),
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )
            // The renderer draws the label at highlightedIndex in this colour, and updateChart
            // keeps that index in step with the selection.
            this@EarningsReportFragment.xAxisRenderer.highlightedColor = blackColor
            setXAxisRenderer(this@EarningsReportFragment.xAxisRenderer)
            setBackgroundColor(greenColor)

            setPinchZoom(false)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setFitBars(true)
            // An empty string keeps the chart blank, rather than showing a message, before the
            // first data arrives.
            setNoDataText("")

            // X-Axis Setup
            xAxis.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                // Only the starting labels; updateChart replaces this formatter on every redraw.
                valueFormatter = IndexAxisValueFormatter(dayLabels)
                textColor = whiteColor
                textSize = 16f
                yOffset = 20f
            }

            // Custom Bar Renderer
            renderer = RoundedBarChartRenderer(
                this,
                animator,
                viewPortHandler,
                this@EarningsReportFragment.requireContext()
            )

            // Disable Legend, Y axes and Description
            extraBottomOffset = 20f
            legend.isEnabled = false
            axisLeft.isEnabled = false
            // The minimum of 0 holds the bars' base at zero, so a week of all-zero amounts still
            // draws from the bottom.
            axisLeft.axisMinimum = 0f
            axisRight.isEnabled = false
            axisRight.axisMinimum = 0f
            description.isEnabled = false

            // Handle Value Selection
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(entry: Entry?, h: Highlight?) {
                    // The x of each entry is the day index set in updateChart, so toInt gives 0
                    // through dayLabels.size - 1.
                    viewModel.selectedIndexLiveData.value = entry?.x?.toInt()
                }

                override fun onNothingSelected() {
                    viewModel.selectedIndexLiveData.value = null // Clear the selection
                }
            })
        }

        // Initial Chart Update
        updateChart(null, true)

        // Initial Date Range Text
        val currentWeek = LocalDate.now().weekRange(viewModel.lastUpdatedLiveData.value ?: ZERO.toLong())
        setDateRangeText(currentWeek.first, currentWeek.second)

        updateNavigationButtons() // Initial state of navigation
    }

    /**
     * Builds new chart data on every call, so there are no leftover entries to clear. A null
     * report, or a deliveries list shorter than dayLabels, leaves the missing days at 0: with 3
     * deliveries, bars 3 onward are 0.
     */
    fun updateChart(earningsContext: EarningsReportContext?, animate: Boolean) {
        val selectedIndex = viewModel.selectedIndexLiveData.value

        val entries = dayLabels.mapIndexed { index, _ ->
            BarEntry(
                index.toFloat(),
                earningsContext?.deliveries?.getOrNull(index)?.delTotalAmount?.toFloat() ?: 0f
            )
        }

        val dataSet = BarDataSet(entries, "").apply {
            color = barColor
            // Full alpha makes the tapped bar solid white instead of a blend over barColor.
            highLightAlpha = 255
            highLightColor = whiteColor
        }
        var barData = BarData(dataSet)

        // Only the selected day's value label is visible, and only when it has earnings
        val barColors = dayLabels.mapIndexed { index, _ ->
            if (index == selectedIndex) {
                // The amount comes from the view model's selected item, not from earningsContext.
                // A selected day with 0.0 earned keeps a transparent label, so no value is drawn
                // over an empty bar.
                val selectedItem = viewModel.getSelectedItem()
                if (selectedItem?.delTotalAmount ?: ZERO.toDouble() > ZERO.toDouble()) {
                    whiteColor
                } else {
                    transparentColor
                }
            } else {
                transparentColor
            }
        }

        for (entry in barData.dataSets) {
            entry.setValueTextColors(barColors)
        }
        for (entry in barData.dataSets) {
            entry.a()
        }

        // Set value text formatter
        val valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The label is the currency text followed by the float as Kotlin prints it, so
                // 12.5 is shown with one decimal and 12 as 12.0.
                return "${earningsContext?.delCurrency}$value"
            }
        }
        for (entry in barData.dataSets) {
            entry.valueFormatter = valueFormatter
        }

        binding!!.earningsChart.apply {
            // Only an empty selection clears the highlight; otherwise the highlight from the
            // chart's own tap stays.
            if (selectedIndex == null) {
                highlightValue(null, false) // Clear any highlight
            }

            // Update X-Axis Labels based on Selection
            xAxis.valueFormatter =
                if (selectedIndex == null) {
                    // The highlighted index is set while the formatter is chosen, so the renderer
                    // and the labels change together.
                    xAxisRenderer.highlightedIndex = null
                    IndexAxisValueFormatter(dayLabels)
                } else {
                    IndexAxisValueFormatter(dayLabels.mapIndexed { index, label ->
                        if (index == selectedIndex) {
                            xAxisRenderer.highlightedIndex = index
                            // The selected day's name is replaced by its day of month, for example
                            // 14 instead of the name at that index, and the name is kept when the
                            // item or its date is missing.
                            viewModel.getSelectedItem()?.todayDate?.dayOfMonth?.toString() ?: label
                        } else {
                            label
                        }
                    })
                }

            data = barData

            if (animate) {
                // A short animation on data changes; the error path redraws at once with
                // invalidate.
                animateY(100, Easing.Linear)
            } else {
                invalidate()
            }
        }
    }

    /**
     * Within one month it shows the full month name and "start-end", for example start 3 and end 9
     * give the name then 3-9. A week that crosses months gives both short names, as in start 28
     * and end 3.
     */
    fun setDateRangeText(startDate: LocalDate, endDate: LocalDate) {
        binding!!.deliveryDateTextView.text =
            if (startDate.month == endDate.month) "${
                startDate.month.getDisplayName(
                    TextStyle.FULL, Locale.getDefault()
                )
            } ${startDate.dayOfMonth}-${endDate.dayOfMonth}"
            else "${startDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())} ${startDate.dayOfMonth} - ${
                endDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            } ${endDate.dayOfMonth}"
    }

    /**
     * Loads the report of the week that the view model's offset selects, as onInputAttached loads
     * the first one.
     */
    fun loadAccountData() {
        // A null offset is read as 0, the current week, as the observers do.
        val weeks = viewModel.lastUpdatedLiveData.value ?: ZERO.toLong()
        val week = LocalDate.now().weekRange(weeks)
        EarningsRange(week.first, week.second).resolve()
            .done(body = UpdateStateHandler(this, weeks))
            .ensure(body = RefreshAction(this))
            .pipeSafely(ErrorStateUpdater(this))
    }

    /**
     * Next is enabled only for past weeks (offset below 0) and previous only above -7. The arrows
     * can therefore reach offsets 0 through -7, eight weeks in all.
     */
    fun updateNavigationButtons() {
        binding!!.nextImageButton.isEnabled =
            (viewModel.lastUpdatedLiveData.value ?: ZERO.toLong()) < ZERO.toLong()
        binding!!.previousImageButton.isEnabled =
            (viewModel.lastUpdatedLiveData.value ?: ZERO.toLong()) > -7L
    }

}
