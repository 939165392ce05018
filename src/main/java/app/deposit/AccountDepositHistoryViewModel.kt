/*
 * Loads the account's payout history once, when the view model is created, and turns it into a
 * flat list of rows for a deposit history list. The payments request resolves asynchronously; its
 * mapping builds the whole list and posts it to items in one go, while any failure is only logged.
 * Each payment becomes a month header, one payment row per payout, then a divider. Payout method
 * strings are looked up through the app's resource wrapper, and a failed lookup turns into an
 * empty string rather than aborting the list.
 */
package app.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deposit.DepositHistoryItem.DepositDividerItem
import app.deposit.DepositHistoryItem.DepositHeaderItem
import app.deposit.DepositHistoryItem.DepositPaymentItem
import app.map.route.SingleEventLiveData
import com.elvivan.logging.Logger
import com.elvivan.promisekt.catch
import com.elvivan.promisekt.map
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.DateAndTimeUtils
import com.telvaria.live.app.AppProxy

class AccountDepositHistoryViewModel : ViewModel() {
    /**
     * Stays without a value until the request succeeds, so observers receive nothing on failure.
     */
    val items = MutableLiveData<List<DepositHistoryItem>>()
    val infoDialogEvents = SingleEventLiveData<DepositInfoDialogData>()
    private val logger by lazy { Logger("AccountDepositHistoryViewModel") }
    private val resourceWrapper = AppProxy.getInstance().resourceWrapper

    init {
        // Runs in init, so the request is made once per view model instance and is not repeated
        // when observers attach again.
        AppProxy.getInstance().buildApiManager().accountApi.getPayments()
                .map { payments ->

                    items.postValue(payments.flatMap { payment ->
                        listOf(DepositHeaderItem(DateAndTimeUtils.extractMonthFromString(payment.payoutMonth))) +
                                payment.payouts.flatMap { payout ->
                                    val title = try {
                                        // Only "weekly" and "instant" map to text; any other
                                        // method gives an empty title.
                                        if (payout.paymentMethod == "weekly")
                                            resourceWrapper.getString(R.string.deposit_weekly_payment)
                                        else if (payout.paymentMethod == "instant")
                                            resourceWrapper.getString(R.string.deposit_daily_payment)
                                        else ""
                                    } catch (ex: Exception) {
                                        // A failed resource lookup is logged and replaced by an
                                        // empty string, so one bad payout does not drop the whole
                                        // list.
                                        logger.error(ex)
                                        ""
                                    }
                                    // Uses the same date and formatter as createdDate below, so
                                    // both hold the same text.
                                    val subTitle = DateAndTimeUtils.formatStringDateTime(payout.createdDate, DateAndTimeUtils.monthDayYearHourMinuteFormatter)
                                    // Plain concatenation with no separator: a currency of "$" and
                                    // an amount printing as 12.5 give "$12.5".
                                    val priceAmount = payout.currency + payout.amountInDollars.toString()
                                    val paymentMethod = try {
                                        if (payout.paymentMethod == "weekly")
                                            resourceWrapper.getString(R.string.dialog_weekly_deposit_title)
                                        else if (payout.paymentMethod == "instant")
                                            // For "instant" this reuses the same string as the row
                                            // title.
                                            resourceWrapper.getString(R.string.deposit_daily_payment)
                                        else ""
                                    } catch (ex: Exception) {
                                        logger.error(ex)
                                        ""
                                    }
                                    val createdDate = DateAndTimeUtils.formatStringDateTime(payout.createdDate, DateAndTimeUtils.monthDayYearHourMinuteFormatter)
                                    val sourceType = payout.type
                                    val paymentTypeTitle = try {
                                        if (payout.paymentMethod == "weekly")
                                            resourceWrapper.getString(R.string.dialog_weekly_deposit_subtitle)
                                        else if (payout.paymentMethod == "instant")
                                            resourceWrapper.getString(R.string.deposit_user_initiated_deposit_title)
                                        else ""
                                    } catch (ex: Exception) {
                                        logger.error(ex)
                                        ""
                                    }
                                    val arrivalDate = DateAndTimeUtils.formatStringDateTime(payout.arrivalDate, DateAndTimeUtils.monthAndYearFormatter)
                                    // Built from createdDate, not a separate field, so it shares
                                    // the month and year of creation.
                                    val initiatedDate = DateAndTimeUtils.formatStringDateTime(payout.createdDate, DateAndTimeUtils.monthAndYearFormatter)
                                    val failureCode = payout.failureCode
                                    listOf(DepositPaymentItem(title, subTitle, priceAmount, paymentMethod, createdDate, sourceType, paymentTypeTitle, arrivalDate, initiatedDate, failureCode))
                                } + DepositDividerItem
                    })
                }.catch {
                    // Catches failures of the request and of the mapping above; items is then left
                    // unchanged.
                    logger.error(it)
                }
    }

}
