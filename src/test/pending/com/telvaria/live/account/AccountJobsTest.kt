package com.telvaria.live.account

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.ChangePasswordFragment
import app.account.EarningsReportFragment
import app.deposit.AccountDepositHistoryViewModel
import app.flow.NavState
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.flowkit.android.put
import com.elvivan.promisekt.wait
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.help.HelpAccountFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import com.telvaria.live.view.account.BankAccountForm
import com.telvaria.live.view.account.DebitCardForm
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

    /** The account flow as the dashboard starts it, or started in the given state. */
    private fun accountFlow(state: NavState? = null): AccountFlowController {
        val intent = Intent(AppProxy.instance, AccountFlowController::class.java)
        if (state != null) intent.putExtra(FlowActivity.KEY_CONTEXT, Bundle().put("state", state))
        return Robolectric.buildActivity(AccountFlowController::class.java, intent).setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.screen(): F =
        await { supportFragmentManager.findFragmentById(android.R.id.content) as? F }

    private fun AccountFragment.expanded(): View {
        showExpandedAccount()
        idle()
        return accountExpandedScene.c
    }

    private fun dana() = backend.state.driver("101")

    @Test
    fun job33EmailChangeIsSavedToTheProfile() {
        val account = accountFlow().screen<AccountFragment>()
        account.uiManagerCallback.onEmailChanged("dana.reyes@drivers.example")
        await { dana()["email"].takeIf { it == "dana.reyes@drivers.example" } }
    }

    @Test
    fun job34VehicleListComesFromTheProfile() {
        val account = accountFlow().screen<AccountFragment>()
        await { account.viewModel.account }
        account.updateVehicles()
        val vehicles = (dana()["profile"] as Map<*, *>)["vehicles"] as List<*>
        assertEquals(vehicles.size, account.viewModel.account!!.driver!!.vehicles!!.size)
    }

    @Test
    fun job35BankAccountAndDebitCardGetStripeTokensThenReachTheBackend() {
        val account = accountFlow().screen<AccountFragment>()
        account.bankAccountListener.onBankAccountSubmitted("Dana Reyes", "000123456789", "110000000")
        val bank = await { dana()["bank"] as Map<*, *>? }
        assertTrue(bank["BankToken"].toString().startsWith("btok_"))

        account.debitCardListener.onDebitCardSubmitted("4000 0566 5566 5556", "12", "2030", "123")
        val card = await { dana()["card"] as Map<*, *>? }
        assertTrue(card["DebitCardToken"].toString().startsWith("tok_"))
    }

    @Test
    fun job35FormsRefuseEmptyFieldsAndBadNumbers() {
        val scene = accountFlow().screen<AccountFragment>().expanded()
        val bankForm = scene.findViewById<BankAccountForm>(R.id.bankAccountForm)
        bankForm.toggle()
        bankForm.accountNameEditText.setText("")
        bankForm.accountNumberEditText.setText("000123456789")
        bankForm.routingEditText.setText("1100")
        bankForm.updateSubmitEnabled()
        assertFalse(bankForm.actionButton.isEnabled)

        val cardForm = scene.findViewById<DebitCardForm>(R.id.debitCardForm)
        cardForm.toggle()
        cardForm.cardNumberEditText.setText("4000 0566")
        cardForm.expiryYearEditText.setText("12/30")
        cardForm.cvvEditText.setText("1")
        cardForm.updateSubmitEnabled()
        assertFalse(cardForm.actionButton.isEnabled)
    }

    @Test
    fun job36InstantPayoutNeedsAPayoutMethodFirst() {
        val account = accountFlow().screen<AccountFragment>()
        // Without a bank account or card the backend refuses, and the request is retried once.
        account.requestInstantPayout(true)
        idle()
        assertEquals(null, dana()["card"])

        account.debitCardListener.onDebitCardSubmitted("4000 0566 5566 5556", "12", "2030", "123")
        await { dana()["card"] }
        account.requestInstantPayout(true)
        await { account.viewModel.account?.earnings }
    }

    @Test
    fun job37EarningsReportShowsTheWeek() {
        val flow = accountFlow(NavState.EarningsState(app.account.EarningsRange(java.time.LocalDate.now().minusDays(6), java.time.LocalDate.now())))
        val report = flow.screen<EarningsReportFragment>()
        await { report.view?.findViewById<View>(R.id.earningsChart) }
    }

    @Test
    fun job38DepositHistoryListsMonthsAndPayouts() {
        val model = AccountDepositHistoryViewModel()
        val items = await { model.items.value?.takeIf { it.isNotEmpty() } }
        assertTrue(items.first() is app.deposit.DepositHistoryItem.DepositHeaderItem)
        assertTrue(items.last() is app.deposit.DepositHistoryItem.DepositDividerItem)
    }

    @Test
    fun job40ChangePasswordLogsInWithTheNewOne() {
        accountFlow(NavState.ChangePasswordState(app.flow.ChangePasswordContext("dana@drivers.example", "Secret123!", "Secret124!", "Secret124!", null)))
            .screen<ChangePasswordFragment>()
        accountFlow(NavState.SubmitPasswordState(app.flow.SubmitChangePasswordContext("dana@drivers.example", "Secret123!", "Secret124!")))
        await { AppProxy.instance.accountManager.login("dana@drivers.example", "Secret124!").wait() }
        AppProxy.instance.buildApiManager().authApi.changePassword("dana@drivers.example", "Secret124!", "Secret123!").wait()
    }

    @Test
    fun job41LogOutEndsTheSession() {
        val flow = accountFlow(NavState.LogoutState(app.account.DriverProfileLoader()))
        await { AppProxy.instance.accountManager.isLoggedIn.value?.takeIf { !it } }
    }

    @Test
    fun job42DeleteAccountClosesItOnTheBackend() {
        AppProxy.instance.accountManager.login("lee@drivers.example", "Signup789!").wait()
        val flow = accountFlow(NavState.DeleteAccountState(app.account.DriverProfileLoader()))
        await { backend.state.driver("103")["closed"] }
    }

    @Test
    fun aStateWithNoAccountStepEndsTheFlowWithAnError() {
        // NavState's classes of other flows reach the dispatch's else branch: the flow ends failed.
        val flow = accountFlow(NavState.EmptyState(Unit))
        await { flow.isFinishing.takeIf { it } }
    }

    @Test
    fun job43AccountHelpOpensTheHelpFlow() {
        val flow = accountFlow(NavState.AccountHelpState)
        val next = await { shadowOf(flow).nextStartedActivityForResult }
        assertEquals(HelpAccountFlowController::class.java.name, next.intent.component!!.className)
        assertNotNull(next)
    }
}
