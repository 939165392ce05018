package com.telvaria.live.account

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.ChangePasswordFragment
import app.account.EarningsReportFragment
import androidx.recyclerview.widget.RecyclerView
import app.deposit.DepositHistoryAdapter
import app.deposit.DepositHistoryFragment
import app.flow.AccountVehicle
import app.flow.NavState
import app.mfa.MfaViewResult
import verification.CodeVerificationFragment
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.help.HelpAccountFlowController
import com.telvaria.live.help.HelpEarningsFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import com.telvaria.live.view.account.BankAccountForm
import com.telvaria.live.view.account.DebitCardForm
import com.telvaria.live.view.account.GetPaidView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import states.AccountInput
import stubs.backend.StubBackend

/**
 * Jobs 33 to 43: the account screens as the dashboard opens them (AccountFlowController with
 * AppProxy), against the stub backend, with Dana (driver 101) logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class AccountJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            installAndroidKeyStore()
            backend = StubBackend().start()
            System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun logIn() {
        AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
    }

    @After
    fun forgetClient() = forgetApiClient()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The account flow as the dashboard starts it (DashboardState.Account), or started in the given state. */
    private fun accountFlow(state: NavState? = null): AccountFlowController {
        val intent = FlowActivity.createIntent(AppProxy.instance, AccountFlowController::class.java, state ?: AccountInput.Start(Unit))
        return Robolectric.buildActivity(AccountFlowController::class.java, intent).setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.screen(): F =
        await { supportFragmentManager.findFragmentById(android.R.id.content) as? F }

    /** The account screen once it has loaded the profile, the payout details and the week's earnings. */
    private fun loadedAccount(): AccountFragment {
        val account = accountFlow().screen<AccountFragment>()
        await { account.viewModel.account?.earnings?.takeIf { account.viewModel.bankAccountResponse != null } }
        idle()
        return account
    }

    private fun dana() = backend.state.driver("101")

    @Test
    fun job33EmailChangeIsSavedToTheProfile() {
        val account = loadedAccount()
        account.uiManagerCallback.onEmailChanged("dana.reyes@drivers.example")
        await { account.viewModel.account?.takeIf { dana()["email"] == "dana.reyes@drivers.example" } }
        dana()["email"] = "dana@drivers.example"
    }

    @Test
    fun job33PhoneChangeIsSavedOnceTheCodeIsChecked() {
        val flow = accountFlow()
        val account = flow.screen<AccountFragment>()
        account.uiManagerCallback.onPhoneChanged("+15555550199")
        val code = await { backend.state.sentCode("101") }
        flow.screen<CodeVerificationFragment>().resolve(MfaViewResult.Submit(code))
        await { dana()["mobileno"].takeIf { it != "+15555550101" } }
        flow.screen<AccountFragment>()
    }

    @Test
    fun job34VehicleEditIsSavedThenTheProfileReloads() {
        val account = loadedAccount()
        account.vehicleListener.onResult(AccountVehicle(7, 101, "Car", "Honda", "Fit", "TEL-777", "Red", null))
        val saved = await { ((dana()["profile"] as Map<*, *>)["vehicles"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["licenseplatenumber"] == "TEL-777" } }
        assertEquals("Red", saved["color"])
        await { account.viewModel.account?.driver?.vehicles?.firstOrNull { it.licensePlateNumber == "TEL-777" } }
    }

    @Test
    fun job37EarningsReportShowsTheWeek() {
        val flow = accountFlow(NavState.EarningsState(app.account.EarningsRange(java.time.LocalDate.now().minusDays(6), java.time.LocalDate.now())))
        val report = flow.screen<EarningsReportFragment>()
        await { report.view?.findViewById<View>(R.id.earningsChart) }
    }

    @Test
    fun job38DepositHistoryListsMonthsAndPayouts() {
        val history = accountFlow(NavState.InfoState).screen<DepositHistoryFragment>()
        val list = history.requireView().findViewById<RecyclerView>(R.id.recycler)
        val items = await { (list.adapter as DepositHistoryAdapter).currentList.takeIf { it.isNotEmpty() } }
        assertTrue(items.first() is app.deposit.DepositHistoryItem.DepositHeaderItem)
        assertTrue(items.last() is app.deposit.DepositHistoryItem.DepositDividerItem)
    }

    @Test
    fun job40ChangePasswordLogsInWithTheNewOne() {
        accountFlow(NavState.ChangePasswordState(app.flow.ChangePasswordContext("dana@drivers.example", "Secret123!", "Secret124!", "Secret124!", null)))
            .screen<ChangePasswordFragment>()
        try {
            // Changed, logged in again with the new password, then the account screen reloads.
            accountFlow(NavState.SubmitPasswordState(app.flow.SubmitChangePasswordContext("dana@drivers.example", "Secret123!", "Secret124!")))
                .screen<AccountFragment>()
            assertEquals("Secret124!", dana()["password"])
            assertTrue(AppProxy.instance.accountManager.isAuthenticated())
        } finally {
            dana()["password"] = "Secret123!"
        }
    }

    @Test
    fun job41LogOutEndsTheSession() {
        val flow = accountFlow(NavState.LogoutState(app.account.DriverProfileLoader()))
        await { AppProxy.instance.accountManager.isLoggedIn.value?.takeIf { !it } }
    }

    @Test
    fun job42DeleteAccountClosesItOnTheBackend() {
        AppProxy.instance.accountManager.login("sam@drivers.example", "Another456!").wait()
        accountFlow(NavState.DeleteAccountState(app.account.DriverProfileLoader()))
        await { backend.state.driver("102")["closed"] }
    }

    @Test
    fun aStateWithNoAccountStepEndsTheFlowWithAnError() {
        // NavState's classes of other flows reach the dispatch's else branch: the flow ends failed.
        val flow = accountFlow(NavState.EmptyState(Unit))
        await { flow.isFinishing.takeIf { it } }
    }

    @Test
    fun job43EarningsHelpOpensTheEarningsHelpFlow() {
        val flow = accountFlow(NavState.EarningsHelpState)
        val next = await { shadowOf(flow).nextStartedActivityForResult }
        assertEquals(HelpEarningsFlowController::class.java.name, next.intent.component!!.className)
    }

    @Test
    fun job43AccountHelpOpensTheHelpFlow() {
        val flow = accountFlow(NavState.AccountHelpState)
        val next = await { shadowOf(flow).nextStartedActivityForResult }
        assertEquals(HelpAccountFlowController::class.java.name, next.intent.component!!.className)
        assertNotNull(next)
    }
}
