/*
 * Builds one Observer for the earnings report screen, with its branch fixed by kind. Kind 0 fills
 * the summary texts from a report context, 1 shows an error dialog, and 2 reloads data for a week
 * range derived from the last-updated value. Any other kind shows or hides the detail for the
 * selected item. Branches read and write the fragment's binding and view model, so the binding
 * must be non-null whenever the observed value changes.
 */
package app.account

import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.Observer
import app.flow.Delivery
import app.flow.EarningsReportContext
import app.map.route.formatCurrency
import app.map.route.pipeSafely
import fragments.FragmentUtils
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.ensure
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.weekRange
import java.time.LocalDate
import java.util.Date

@Suppress("FunctionName")
fun EarningsReportObserver(owner: EarningsReportFragment, kind: Int) =
    Observer { it: Any? ->
        when (kind) {
            // A null report, or null fields in it, show as zero amounts and a zero deliveries
            // count.
            0 -> {
                val account = (it as EarningsReportContext?)
                with(owner.binding!!) {
                    deliveryTotalText.text = formatCurrency(
                        account?.delTotalAmount ?: 0.0
                    )
                    deliveryAmountText.text = formatCurrency(
                        account?.delAmount ?: 0.0
                    )

                    totalTipsText.text = formatCurrency(
                        account?.totalTips ?: 0.0
                    )

                    deliveryExtraText.text = formatCurrency(
                        account?.delExtraAmount ?: 0.0
                    )

                    deliveryPromoText.text = formatCurrency(account?.delPromoAmount ?: 0.0)
                    deliveriesCountText.text = owner.getString(
                        R.string.earnings_report_deliveries_count,
                        account?.delCount ?: 0
                    )

                    // With no selected summary, the detail view gets an empty day (today, nothing
                    // earned) instead of null.
                    earningsReportDetailView.setDelivery(owner.viewModel.getSelectedItem() ?: Delivery(0, 0.0, 0.0, 0.0, 0.0, 0.0, "", Date(), null, null))

                    // A selected day with a zero total, or no selection at all, clears the
                    // selected index and hides the detail view.
                    if ((owner.viewModel.getSelectedItem()?.delTotalAmount ?: 0.0) == 0.0) {
                        owner.viewModel.selectedIndexLiveData.value = null
                        earningsReportDetailView.hide()
                    }

                    owner.updateChart(account, true)
                }
                Unit
            }
            1 -> {
                val error = it as Throwable?
                error?.also {
                    // Setting the error to null notifies this observer again, and the null check
                    // above ignores that call. Once the dialog settles, whether it succeeds or
                    // fails, ensure runs RefreshAction, and any error left in the chain is
                    // dropped.
                    owner.viewModel.errorLiveData.value = null
                    FragmentUtils.showError(owner, it, "earnings_report")
                        .ensure(body = RefreshAction(owner))
                        .pipeSafely(IgnoreErrorHandler)
                }
                Unit
            }

            2 -> {
                val date = LocalDate.now()
                // weekRange is applied to today with the last-updated value (0 when unset) and
                // gives the start and end dates. These are used for both the label and the
                // DateRange filter.
                val dates = date.weekRange(owner.viewModel.lastUpdatedLiveData.value ?: 0L)

                with(owner) {
                    setDateRangeText(dates.first, dates.second)
                    val filterTypeName = viewModel.lastUpdatedLiveData.value ?: 0L
                    logger.recordEvent(ProviderWithId(filterTypeName.toLong())::invoke)
                    resolve(DateFilter.DateRange(dates.first, dates.second, filterTypeName.toLong()))
                    loadAccountData()
                }
            }
            else -> {
                // The observed value is only an item id that tags the analytics event; the item
                // shown comes from the view model's selection.
                val itemId = (it as Int?)
                with(owner.binding!!) {
                    val account = owner.viewModel.getSelectedItem()?.let {
                        owner.updateChart(owner.viewModel.formLiveData.value, false)
                        // Shrink the chart to leave room for the detail view
                        earningsChart.layoutParams.height = owner.chartHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).toInt()
                        earningsChart.requestLayout()
                        earningsReportDetailView.setDelivery(it)
                        earningsReportDetailView.show()
                        itemId?.let {
                            owner.logger.recordEvent(PageItemFactory(it))
                        }
                    }

                    // Runs whenever the let block above yields null, which includes having no
                    // selected item; the chart returns to its full stored height.
                    account ?: let {
                        owner.updateChart(owner.viewModel.formLiveData.value, false)
                        earningsChart.layoutParams.height = owner.chartHeight
                        earningsChart.requestLayout()
                        earningsReportDetailView.hide()
                    }
                }
            }
        }
    }
