package com.telvaria.live.account

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.EarningsRange
import app.account.EarningsReportFragment
import app.account.VehicleFormAdapter
import app.flow.NavState
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.github.mikephil.charting.charts.BarChart
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.view.account.AccountVehicleForm
import com.telvaria.live.view.account.BankAccountForm
import com.telvaria.live.view.account.DebitCardForm
import java.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import states.AccountInput
import stubs.backend.StubBackend

/**
 * The account screens as the dashboard opens them (AccountFlowController with AppProxy) against the stub backend, for
 * what AccountJobsTest leaves unchecked: the vehicle form offers the types and colours that the backend lists (job 34),
 * the payout forms refuse each bad field alone, as the driver types it (35), and the earnings report draws the backend's
 * earnings of each day of the week (37).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class AccountFormJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val flows = mutableListOf<ActivityController<AccountFlowController>>()

    @Before
    fun logIn() {
        // Dana is onboarded: her profile has its photo, which the account screen reads (else it shows the onboarding).
        @Suppress("UNCHECKED_CAST")
        (backend.state.driver("101")["profile"] as MutableMap<String, Any?>)["images"] =
            listOf(mapOf("type" to "profile", "imageUrl" to "v1api/Driver/GetImage/101"))
        val registered = backend.state.devices.size
        AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
        // The login registers the device for pushes on a detached coroutine, awaited so that it ends within the test.
        await { backend.state.devices.size.takeIf { it > registered } }
    }

    @After
    fun forgetClient() {
        flows.forEach { it.pause().stop().destroy() }
        forgetApiClient()
    }

    private fun accountFlow(state: NavState? = null): AccountFlowController {
        val intent = FlowActivity.createIntent(AppProxy.instance, AccountFlowController::class.java, state ?: AccountInput.Start(Unit))
        return Robolectric.buildActivity(AccountFlowController::class.java, intent).also { flows.add(it) }.setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.screen(): F =
        await { supportFragmentManager.findFragmentById(android.R.id.content) as? F }

    /** The account screen once it has loaded the profile, the payout details and the week's earnings. */
    private fun loadedAccount(): AccountFragment {
        val account = accountFlow().screen<AccountFragment>()
        await { account.viewModel.account?.earnings?.takeIf { account.viewModel.bankAccountResponse != null } }
        shadowOf(Looper.getMainLooper()).idle()
        return account
    }

    @Test
    fun job34TheVehicleFormOffersTheBackendsTypesAndColours() {
        val account = loadedAccount()
        // The vehicles are on the account's main scene, with the payments collapsed.
        account.showCollapsedAccount()
        shadowOf(Looper.getMainLooper()).idle()
        val form = account.accountCollapsedScene.c.findViewById<AccountVehicleForm>(R.id.accountVehicleForm)
        val vehicle = await { (form.vehicleCarousel.adapter as VehicleFormAdapter?)?.vehicles?.firstOrNull() }
        assertEquals("TEL-101", vehicle.licensePlateNumber)
        assertEquals(listOf("Bicycle", "Car", "Scooter", "SUV", "Van"), vehicle.availableVehicleTypes!!.toList())
        assertEquals(listOf("Black", "Blue", "Gray", "Red", "Silver", "White"), vehicle.availableVehicleColors!!.toList())
    }

    @Test
    fun job35EachBadFieldAloneHoldsThePayoutFormsBack() {
        val account = loadedAccount()
        account.showExpandedAccount()
        shadowOf(Looper.getMainLooper()).idle()
        val scene = account.accountExpandedScene.c
        // Typed into the open forms: their text listeners check the fields.
        val bank = scene.findViewById<BankAccountForm>(R.id.bankAccountForm).apply { toggle() }
        bank.accountNameEditText.setText("Dana Reyes")
        bank.accountNumberEditText.setText("000123456789")
        bank.routingEditText.setText("110000000")
        assertTrue(bank.actionButton.isEnabled)
        bank.accountNameEditText.setText("")
        assertFalse(bank.actionButton.isEnabled)
        bank.accountNameEditText.setText("Dana Reyes")
        bank.routingEditText.setText("1100")
        assertFalse(bank.actionButton.isEnabled)

        val card = scene.findViewById<DebitCardForm>(R.id.debitCardForm).apply { toggle() }
        card.cardNumberEditText.setText("4000 0566 5566 5556")
        card.expiryYearEditText.setText("12/30")
        card.cvvEditText.setText("123")
        assertTrue(card.actionButton.isEnabled)
        card.cardNumberEditText.setText("4000 0566")
        assertFalse(card.actionButton.isEnabled)
    }

    @Test
    fun job37TheEarningsReportDrawsEachDaysEarnings() {
        // Monday 7 to Sunday 13 December 2026: the seed's earnings of the 7th, the 9th and the 13th.
        val week = EarningsRange(LocalDate.of(2026, 12, 7), LocalDate.of(2026, 12, 13))
        val report = accountFlow(NavState.EarningsState(week)).screen<EarningsReportFragment>()
        val chart = report.requireView().findViewById<BarChart>(R.id.earningsChart)
        val bars = await {
            shadowOf(Looper.getMainLooper()).idle()
            val set = chart.data?.dataSets?.single()
            set?.let { (0 until it.entryCount).map { index -> it.getEntryForIndex(index).y } }?.takeIf { it.any { y -> y > 0f } }
        }
        assertEquals(listOf(12.5f, 0f, 19.5f, 0f, 0f, 0f, 7.25f), bars)
    }
}
