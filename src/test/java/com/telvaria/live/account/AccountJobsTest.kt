package com.telvaria.live.account

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.ChangePasswordFragment
import app.account.EarningsReportFragment
import app.account.StripeTokenFetcher
import androidx.recyclerview.widget.RecyclerView
import app.deposit.DepositHistoryAdapter
import app.deposit.DepositHistoryFragment
import app.flow.AccountVehicle
import app.flow.NavState
import app.mfa.MfaViewResult
import verification.CodeVerificationFragment
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.wait
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.MobileStripeKey
import com.telvaria.live.models.stripe.LinkStripeAccountRequest
import com.telvaria.live.models.stripe.StripeAccountRequest
import com.telvaria.live.models.stripe.StripeAccountResponse
import com.telvaria.live.help.HelpAccountFlowController
import com.telvaria.live.help.HelpEarningsFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import states.AccountInput
import stubs.backend.StubBackend
import java.io.FileOutputStream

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
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun logIn() {
        // Dana is onboarded: her profile has its photo, which the account screen reads.
        @Suppress("UNCHECKED_CAST")
        (dana()["profile"] as MutableMap<String, Any?>)["images"] = listOf(mapOf("type" to "profile", "imageUrl" to "v1api/Driver/GetImage/101"))
        val registered = backend.state.devices.size
        AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
        // The login registers the device for pushes on a detached coroutine: a registration that came after a test's
        // password change or logout would be refused (401), which logs the driver out.
        await { backend.state.devices.size.takeIf { it > registered } }
    }

    /** The flows this test started, closed at its end: an account screen still loading spins its progress indicator. */
    private val flows = mutableListOf<ActivityController<AccountFlowController>>()

    @After
    fun forgetClient() {
        flows.forEach { it.pause().stop().destroy() }
        forgetApiClient()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The account flow as the dashboard starts it (DashboardState.Account), or started in the given state. */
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

    /** The account screen expanded, with its payout forms. */
    private fun AccountFragment.expanded(): View {
        showExpandedAccount()
        idle()
        return accountExpandedScene.c
    }

    @Test
    fun job35BankAccountAndDebitCardGetStripeTokensThenReachTheBackend() {
        val account = loadedAccount()
        account.expanded()
        account.bankAccountListener.onBankAccountSubmitted("Dana Reyes", "000123456789", "110000000")
        val bank = await { dana()["bank"] as Map<*, *>? }
        assertTrue(bank["BankToken"].toString().startsWith("btok_"))

        await { account.accountExpandedScene.c.findViewById<GetPaidView>(R.id.getPaidView) }
        account.debitCardListener.onDebitCardSubmitted("4000 0566 5566 5556", "12", "2030", "123")
        val card = await { dana()["card"] as Map<*, *>? }
        assertTrue(card["DebitCardToken"].toString().startsWith("tok_"))
    }

    @Test
    fun job35FormsRefuseEmptyFieldsAndBadNumbers() {
        val scene = loadedAccount().expanded()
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
    fun job36InstantPayoutGoesToTheLinkedCard() {
        dana().remove("bank")
        dana().remove("card")
        val account = loadedAccount()
        account.expanded()
        account.debitCardListener.onDebitCardSubmitted("4000 0566 5566 5556", "12", "2030", "123")
        await { dana()["card"] }
        account.requestInstantPayout(true)
        val payout = await { backend.state.payouts.firstOrNull() }
        assertEquals("Debit card", payout["PayOutInfo"])
        await { account.viewModel.account?.earnings?.takeIf { it.delUnPaidAmount == 0.0 } }
    }

    @Test
    fun job33PhotoFromTheCameraIsUploadedToTheProfile() {
        val app = AppProxy.instance
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val camera = ComponentName("camera.example", "camera.example.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val account = loadedAccount()
        account.expanded().findViewById<View>(R.id.photoUploadImageView).performClick()
        val capture = shadowOf(account.requireActivity()).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The camera writes its photo into the file the app gave it.
        FileOutputStream(account.currentPhotoPath).use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        account.viewModel.bankAccountResponse = null
        shadowOf(account.requireActivity()).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        await { dana()["image"] }
        // Once the photo is up, the account screen reloads.
        await { account.viewModel.bankAccountResponse }
    }

    @Test
    fun job35StripeAccountGetsAStripeTokenThenReachesTheBackend() {
        val request = StripeAccountRequest("individual", "Dana", "Reyes", "dana@drivers.example", "14", "3", "1990",
            "000000000", "0000", "+15555550101", "1 Main St", "Apt 2", "Nashville", "TN", "37203", "US", "true")
        // The Stripe key that the configuration hands over is kept for the Stripe calls, then the account token is fetched.
        @Suppress("UNCHECKED_CAST")
        val token = (StripeTokenFetcher(request)(MobileStripeKey("MobileStripeKey", "pk_test_stub", null)) as Promise<StripeAccountResponse>).wait()
        assertEquals("pk_test_stub", AppProxy.instance.configuration.configurations.first { it.groupKey == "MobileApplication" }
            .configData.first { it.configKey == "MobileStripeKey" }.configValue)
        assertTrue(token.id.startsWith("ct_"))
        AppProxy.instance.api.financialApi.linkStripeAccount(
            LinkStripeAccountRequest(101, token.id, "1990-03-14", "1 Main St", "Apt 2", "Nashville", "TN", "37203")).wait()
        assertEquals(token.id, dana()["stripeAccount"])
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
