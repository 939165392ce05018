package com.telvaria.live.account

import android.view.View
import android.widget.TextView
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/**
 * Jobs 33 to 43 from the app's start: Dana logs in, SplashActivity brings her to the dashboard, and she opens the
 * account with the dashboard's account button, then uses its screens as a driver does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class AccountFromStartTest {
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

    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun logIn() = logInAsDana()

    @After
    fun forgetClient() {
        started.asReversed().forEach { it.pause().stop().destroy() }
        forgetApiClient()
    }

    private fun dana() = backend.state.driver("101")

    /** From the start to the account screen: the dashboard's account button starts the account flow. */
    private fun openAccount(): AccountFlowController {
        val dashboard = startFromSplash().also { started.add(it) }.get()
        dashboard.findViewById<View>(R.id.accountButton).performClick()
        val intent = awaitFrames { shadowOf(dashboard).nextStartedActivityForResult }.intent
        assertEquals(AccountFlowController::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AccountFlowController::class.java, intent).also { started.add(it) }.setup().get()
    }

    /** The account screen once it has loaded the profile, the payout details and the week's earnings. */
    private fun AccountFlowController.loadedAccount(): AccountFragment = awaitFrames {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? AccountFragment)
            ?.takeIf { it.viewModel.account?.earnings != null && it.viewModel.bankAccountResponse != null }
    }

    @Test
    fun job33TheAccountOpensFromTheDashboard() {
        val account = openAccount().loadedAccount()
        awaitFrames { account.view?.findViewById<TextView>(R.id.accountDriverName)?.text?.takeIf { it.contains("Dana") } }
    }
}
