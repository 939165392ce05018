/*
 * Checks how RewardUiModel turns a Reward into display text and a completion state, and how
 * PromoBreakdownBottomSheet shows a PromotionEarning passed in its arguments. Every Reward comes
 * from one helper that varies only the type, value, earned amount, order counts and tiers, and
 * keeps every other constructor argument the same. The sheet test shows the fragment in a minimal
 * activity and drains the main looper after showing and after closing, so each fragment
 * transaction has run before the views or the fragment manager are checked.
 */
package app.promotions

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.deposit.PromoBreakdownBottomSheet
import app.flow.PromotionEarning
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.delivery.tapDrawn
import com.telvaria.live.models.rewards.Reward
import com.telvaria.live.models.rewards.RewardTier
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 39 (promotions and rewards) and the promotion breakdown of job 37's earnings report. */
@RunWith(RobolectricTestRunner::class)
class PromotionsJobsTest {

    /**
     * A bare activity to host the sheet; the Material theme is applied before super.onCreate so it
     * is in place before any view is inflated.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the parameters vary between tests; the name, time window, location and the remaining
     * positional arguments stay fixed.
     */
    private fun reward(
        type: String, value: Double, earned: Double, completed: Int, required: Int, tiers: List<RewardTier> = emptyList()
    ) = Reward(
        "Weekend guarantee", Instant.parse("2026-12-12T15:00:00Z"), Instant.parse("2026-12-13T03:00:00Z"),
        type, "ongoing", value, earned, completed, required, "gold", tiers, "Downtown", "Nashville", false
    )

    @Test
    fun aGuaranteedRewardIsCompleteOnceItsOrdersAreDone() {
        val ongoing = RewardUiModel(context, reward("GuaranteedPromo", 120.75, 80.0, 4, 10))
        // 120.75 is shown as "$120", so the fraction is dropped rather than rounded to the nearest
        // dollar, which would give $121.
        assertEquals("\$120 guaranteed", ongoing.title)
        assertEquals("Downtown", ongoing.location)
        assertFalse(ongoing.complete)
        assertEquals("4 of 10 orders", ongoing.ordersLabel)
        // While the reward is ongoing the earned amount has two decimals and no suffix; the
        // completed case below adds " earned".
        assertEquals("\$80.00", ongoing.earnedLabel)

        // More orders than required: complete, the count shown is capped at the requirement.
        val done = RewardUiModel(context, reward("GuaranteedPromo", 120.75, 80.0, 12, 10))
        assertTrue(done.complete)
        assertEquals("10 of 10 orders", done.ordersLabel)
        assertEquals("\$80.00 earned", done.earnedLabel)
    }

    @Test
    fun aDailyRewardWithoutARequirementIsNeverComplete() {
        val daily = RewardUiModel(context, reward("Daily", 30.0, 0.0, 3, 0))
        assertEquals("\$30 for 0 orders", daily.title)
        assertFalse(daily.complete)
        // With a requirement of 0, progress stays 0 even though 3 orders are completed, and the
        // orders label has no "of N" part.
        assertEquals(0f, daily.progress)
        assertEquals("3 orders", daily.ordersLabel)
    }

    @Test
    fun theBreakdownShowsWhatTheDriverEarnedAgainstTheGuarantee() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = PromoBreakdownBottomSheet().apply {
            arguments = Bundle().apply {
                // The earned amount 26.5, the 3 orders and the guarantee of 20 reappear in the
                // assertions below as "$26.50", "3" and "$20".
                putParcelable("promotionEarning", PromotionEarning(7, "Weekend guarantee", 26.5, 3, 20, 6.5))
            }
        }
        sheet.show(host.supportFragmentManager, "promo")
        // show() only commits a transaction; idling the main looper runs it so the sheet has a
        // view, otherwise requireView() would throw.
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // More than the guarantee was earned: the headline shows the total.
        assertEquals("Total earned", text(R.id.tvEarned))
        assertEquals("\$26.50", text(R.id.tvEarnedValue))
        assertEquals("3", text(R.id.tvOrdersValue))
        // The guarantee is shown without decimals, while the earned value above has two.
        assertEquals("\$20", text(R.id.tvGuaranteedPayValue))

        // After the close tap, the looper is idled again so the dismissal runs before the fragment
        // manager is searched by tag.
        view.findViewById<android.view.View>(R.id.ivClose).tapDrawn()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentByTag("promo") == null)
    }
}
