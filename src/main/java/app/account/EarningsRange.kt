/*
 * Maps loaded earnings into the report tree. The week totals wrap a list of delivery groups, and
 * each group holds its deliveries with their brand counts plus its promotion earnings.
 */
package app.account

import android.os.Parcelable
import app.api.loadEarnings
import app.flow.BrandCount
import app.flow.DeliveryGroup
import app.flow.DeliveryInfo2
import app.flow.EarningsReportContext
import app.flow.PromiseSource2
import app.flow.PromotionEarning2
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.banking.payment.DriverEarnings
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * [PromiseSource2] for retrieving driver earnings data for a specified date range.
 *
 * On [PromiseSource2.resolve], loads DriverEarnings data for the range specified
 * by [startDate] to [endDate], and maps the resulting [DriverEarnings] to
 * [EarningsReportContext].
 */
@Parcelize
class EarningsRange(val startDate: LocalDate, val endDate: LocalDate) : PromiseSource2 {
    /**
     * Every call starts a new load and keeps nothing, so resolving twice loads twice.
     */
    override fun resolve(): Promise<EarningsReportContext> {
        return loadEarnings(AppProxy.instance.accountManager, startDate, endDate).map(EarningsSummaryMapper)
    }

    /**
     * Lambda that maps [DriverEarnings] to [EarningsReportContext].
     */
    object EarningsSummaryMapper : (DriverEarnings) -> EarningsReportContext {
        /**
         * run makes the DriverEarnings the receiver, so unqualified names such as delCount read
         * the top-level totals, while each nested it refers to the nearest element being mapped.
         */
        override fun invoke(p1: DriverEarnings) = p1.run {
            // A null deliveries list stays null in the report, and so does a group's null inner
            // delivery list; neither becomes an empty list.
            val deliveries = deliveries?.map {
                DeliveryGroup(
                    it.delCount,
                    it.delAmount,
                    it.delTipAmount,
                    it.delExtraAmount,
                    it.delPromoAmount,
                    it.delTotalAmount,
                    it.delCurrency,
                    it.todayDate,
                    it.deliveries?.map {
                        // Unlike the lists above, a delivery's null brands becomes an empty list,
                        // so this field is never null.
                        DeliveryInfo2(
                            it.brandName,
                            it.delStartTime,
                            it.delMiles,
                            it.delAmount,
                            it.delExtraAmount,
                            it.delTotalAmount,
                            it.delTipAmount,
                            it.cancellationFee,
                            "",
                            it.brands?.map {
                                BrandCount(
                                    it.name,
                                    it.count
                                )
                            } ?: emptyList()
                        )
                    },
                    it.promotionEarnings.map { PromotionEarning2(it.promotionId, it.promoName, it.amount, it.orderCount, it.guaranteedPay, it.basePay) }
                )
            }
            // Top-level totals are passed by position, so their order must match
            // EarningsReportContext's constructor.
            EarningsReportContext(
                delCount,
                delAmount,
                delExtraAmount,
                delTotalAmount,
                delPromoAmount,
                delCurrency,
                weekStartDate,
                weekEndDate,
                deliveries,
                totalTips
            )
        }
    }
}
