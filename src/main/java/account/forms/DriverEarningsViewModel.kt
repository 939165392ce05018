/*
 * Holds the loaded driver account and linked bank-account response, answers profile and payout
 * questions from them, and turns a DriverEarnings payload into the weekly earnings card published
 * on earningsState. Callers assign account and bankAccountResponse directly, and each query reads
 * them at call time. While account is null, most queries return an empty string, false or null.
 * hasNoPaymentMethod instead returns true when bankAccountResponse is null. updateEarnings both
 * replaces the account's earnings summary and emits a new card.
 */
package account.forms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountEarningsCardInfo
import app.account.DayEarnings
import app.flow.AccountContext
import app.map.route.toDriverEarningsSummary
import com.telvaria.live.api.utils.localDate
import com.telvaria.live.models.banking.LinkBankAccountResponse
import com.telvaria.live.models.banking.payment.DriverEarnings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

class DriverEarningsViewModel : ViewModel() {
    var errorState: MutableLiveData<Pair<Throwable, String>> = MutableLiveData()
    private val _earningsState = MutableStateFlow<AccountEarningsCardInfo?>(null)
    val earningsState: StateFlow<AccountEarningsCardInfo?> = _earningsState
    /**
     * Assigned by the owner; queries fall back to their defaults while it is null.
     */
    var account: AccountContext? = null
    var bankAccountResponse: LinkBankAccountResponse? = null

    fun getFullName(): String {
        return account?.driver?.let { driver ->
            val firstName = driver.firstName
            val lastName = driver.lastName
            // E.g. first "Ana" with last null gives "Ana", first null with last "Ruiz" gives
            // "Ruiz", and both null or empty gives "".
            when {
                firstName.isNullOrEmpty() && lastName.isNullOrEmpty() -> ""
                firstName.isNullOrEmpty() -> lastName.toString()
                else -> if (lastName == null) "$firstName" else "$firstName $lastName"
            }
        } ?: ""
    }

    /** Whether the driver's earnings allow a Stripe payout; false before the account is loaded. */
    fun isPayoutEnabled(): Boolean = account?.earnings?.stripePayoutEnable == true

    fun getAccountName(): String {
        return account?.driver?.email.orEmpty()
    }

    fun getAccountSubtitle(): String? {
        return account?.image
    }

    /**
     * True only with a non-empty profile image URL, a debit card or completed account, and a
     * non-null vehicles list; an empty list still counts.
     */
    fun isSetupComplete(): Boolean {
        return account?.driver?.let { driver ->
            // The images list is expected to contain a "profile" entry
            val hasProfile = driver.images?.firstOrNull { it.type == "profile" }?.imageUrl?.isNotEmpty() ?: false
            val hasPayMechanism = driver.isDebitCardInfoAvailable == true ||
                    driver.isAccountCompleted == true
            val hasActiveVehicle = driver.vehicles != null

            hasProfile && hasPayMechanism && hasActiveVehicle
        } ?: false
    }

    /**
     * Also true when bankAccountResponse itself is null.
     */
    fun hasNoPaymentMethod(): Boolean {
        val achBank = bankAccountResponse?.stripeBankDetails
        val creditCard = bankAccountResponse?.creditCardDetails
        return achBank == null && creditCard == null
    }

    /** The name a new profile photo is uploaded under when none is given: the driver's id. */
    fun defaultPhotoFileName(): String = "${account?.driver?.driverId ?: "driver"}.jpg"

    /**
     * Where the driver's profile photo is fetched from: the URL built from the photo's id
     * (AccountContext.image), else the image's own URL; null when there is none.
     */
    fun photoUrl(): String? = account?.image?.takeIf { it.isNotEmpty() } ?: account?.driver?.images?.firstOrNull { it.type == "profile" }?.imageUrl

    /** The account opens expanded while the driver still has no payout method. */
    fun shouldShowExpanded(): Boolean {
        // With no driver loaded, the account stays collapsed.
        val driver = account?.driver ?: return false
        // Null flags count as not available, so a driver with both flags null opens expanded.
        return driver.isBankDetailsAvailable != true && driver.isDebitCardInfoAvailable != true
    }

    fun updateEarnings(earnings: DriverEarnings) {
        // The copy only happens when account is already set; otherwise the summary is dropped and
        // only the card below is built.
        account = account?.copy(earnings = earnings.toDriverEarningsSummary())
        val today = LocalDate.now()
        // Missing bounds fall back to the current Monday-to-Sunday week; on a Sunday, weekStart is
        // the Monday six days earlier.
        val weekStart = earnings.weekStartDate?.localDate
            ?: today.with(DayOfWeek.MONDAY)
        val weekEnd = earnings.weekEndDate?.localDate
            ?: today.with(DayOfWeek.SUNDAY)

        // E.g. Jan 29 to Feb 04 becomes "JANUARY 29 - FEBRUARY 04" after uppercase, and Mar 04 to
        // Mar 10 becomes "MARCH 04 - 10".
        val dateRange = if (weekStart.month != weekEnd.month) {
            "${weekStart.format(monthDayFormatter)} - ${weekEnd.format(monthDayFormatter)}"
        } else {
            "${weekStart.format(monthDayFormatter)} - ${weekEnd.format(dayOfMonthFormatter)}"
        }

        val realDailyStats = earnings.deliveries
        val weeklyDays = when {
            // With no deliveries, seven zero-earning days are built starting at weekStart.
            realDailyStats.isNullOrEmpty() -> {
                (0..6).map { offset ->
                    val day = weekStart.plusDays(offset.toLong())
                    // weekdayFormatter yields the one-letter narrow weekday, e.g. "M" for Monday.
                    DayEarnings(weekdayFormatter.format(day), 0.0)
                }
            }

            else -> realDailyStats.map { stats ->
                DayEarnings(
                    day = weekdayFormatter.format(
                        stats.todayDate.toInstant().atZone(
                            ZoneId.systemDefault()
                        )
                    ),
                    earnings = stats.delTotalAmount
                )
            }
        }

        // The total sums delTotalAmount over all stats, or 0 when there are none, behind a dollar
        // sign: 1234.5 becomes "$1,234.50".
        val cardInfo = AccountEarningsCardInfo(
            title = dateRange.uppercase(),
            days = weeklyDays,
            total = "$${currencyFormat.format(realDailyStats.orEmpty().sumOf { it.delTotalAmount })}"
        )

        // StateFlow does not emit again when the new card equals the current one.
        _earningsState.update { cardInfo }
    }
}
