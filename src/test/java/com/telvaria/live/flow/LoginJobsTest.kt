/*
 * Drives the login flows under Robolectric against a stub backend that is started once for the
 * class and replaced after each test, so account or password changes don't carry into the next
 * test. Each test reaches the login flow the way the splash routes to it: through the intro via
 * throughIntro on a first launch, otherwise straight. Helpers find the fragment shown in the
 * activity's content view, type into its fields and press its buttons. await polls the main looper
 * until a screen, dialog or started activity appears. A success is recognised when the flow starts
 * the app's launcher intent and the account manager reports logged in.
 */
package com.telvaria.live.flow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.auth2.ForgotPasswordFragment
import app.auth2.LoginFragment
import app.auth2.ResetPasswordFragment
import app.dialogs.UiControlDelegation
import com.elvivan.promisekt.wait
import com.freshchat.consumer.sdk.ConversationsActivity
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.delivery.tapDrawn
import com.telvaria.live.startup.FirstLaunchActivity
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import com.telvaria.live.startup.routeFromSplash
import com.telvaria.live.util.ProcessPhoenix
import com.telvaria.live.view.PasscodeViewGroup
import com.telvaria.live.view.PrimaryButton
import com.telvaria.live.view.TelvariaEditText
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import verification.CodeVerificationFragment

/** Jobs 2 to 7: first launch, log in, phone verification, password reset, environment switch, support chat. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class LoginJobsTest {
    /**
     * The backend shared by the class. forgetClient calls startBackend after every test, so this
     * field is replaced each time, and stopBackend at class end stops only the last one.
     */
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // startStubBackend installs the key store provider, starts the backend on a free port
            // and sets the app's backend URL property to it, so the app's next API client calls
            // this backend.
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** The splash's once-a-process intro flag, as a new process has it. */
    @Before
    fun newProcess() {
        // The flag is set on the class and outlives a test in the same JVM, so an earlier test's
        // splash would otherwise make this one skip the intro.
        com.telvaria.live.startup.SplashActivity.firstLaunchStarted = false
    }

    /** The tests change the drivers (a new password, a closed account): the next test's application gets a new backend. */
    @After
    fun forgetClient() {
        // Order matters: this test's pending calls end and the cached client is dropped before the
        // backend is replaced, so none of them reaches the new backend.
        forgetApiClient()
        stopBackend()
        startBackend()
    }

    /**
     * The intro that SplashActivity's [route] opens on a first launch (its flow notes it seen), left by a [tap]: the
     * intent that the intro's flow starts next.
     */
    private fun throughIntro(route: Intent, tap: (FirstLaunchActivity) -> View): Intent {
        // Robolectric only records the activities a flow starts, so the intro is built by hand
        // from the intent the flow started.
        val flow = Robolectric.buildActivity(StartupFlowController::class.java, route).setup().get()
        val intro = await { shadowOf(flow).nextStartedActivity }
        assertEquals(FirstLaunchActivity::class.java.name, intro.component!!.className)
        val screen = Robolectric.buildActivity(FirstLaunchActivity::class.java, intro).setup().get()
        tap(screen).performClick()
        // The intro's result code and intent are handed back to the flow as if the intro had
        // finished; the flow then starts what the tapped view chose, and that intent is returned.
        shadowOf(flow).receiveResult(intro, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return await { shadowOf(flow).nextStartedActivity }
    }

    /** The login flow as SplashActivity leads to it: through the intro's "Already a driver" at first, then straight. */
    private fun loginFlow(): LoginFlowController {
        val route = routeFromSplash()
        // If the splash already routes to the login flow, that intent is used; otherwise the intro
        // is crossed through its alreadyDriverTextView.
        val login = if (route.component?.className == LoginFlowController::class.java.name) route else throughIntro(route) { it.alreadyDriverTextView }
        return Robolectric.buildActivity(LoginFlowController::class.java, login).setup().get()
    }

    /**
     * Polls until the fragment in the content container is an F with a view. Any other fragment
     * keeps it waiting until await throws after 1000 passes, so calling it also asserts that the
     * flow reached that screen.
     */
    private inline fun <reified F : Fragment> Activity.screen(): View =
        await { ((this as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(android.R.id.content) as? F)?.view }

    private fun View.type(id: Int, text: String) = findViewById<TelvariaEditText>(id).setText(text)

    /**
     * The click goes to the inner Button found under R.id.button, not to the PrimaryButton
     * wrapper.
     */
    private fun View.press(id: Int) = findViewById<PrimaryButton>(id).findViewById<Button>(R.id.button).performClick()

    /**
     * Fills both fields, then presses login; apply returns the LoginFragment's view.
     */
    private fun logIn(flow: LoginFlowController, email: String, password: String) = flow.screen<LoginFragment>().apply {
        type(R.id.emailEditText, email)
        type(R.id.passwordEditText, password)
        press(R.id.loginPrimaryButton)
    }

    /**
     * Writes the whole code into the first passcode field's edit text only.
     */
    private fun enterCode(flow: LoginFlowController, code: String) =
        flow.screen<CodeVerificationFragment>().findViewById<PasscodeViewGroup>(R.id.passcodeViewGroup)
            .firstPasscodeView.passcodeEditText.setText(code)

    /**
     * Waits until the dialog fragment under UiControlDelegation's tag has a window, then joins all
     * its texts with spaces so that a test can search them for a message.
     */
    private fun dialogText(flow: LoginFlowController): String = await {
        (flow.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? DialogFragment)
            ?.dialog?.window?.decorView?.let { texts(it).joinToString(" ") }
    }

    /**
     * Depth-first, in child order. Button is a TextView, so button labels are included too; other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A logged in flow ends and starts the app again, which opens the dashboard. */
    private fun assertLoggedIn(flow: LoginFlowController) {
        // The component must equal the launcher intent's component, meaning the flow relaunched
        // the app.
        val next = await { shadowOf(flow).nextStartedActivity }
        assertEquals(flow.packageManager.getLaunchIntentForPackage(flow.packageName)!!.component, next.component)
        // Compared with true, so a null value fails as well as false.
        assertEquals(true, AppProxy.instance.accountManager.isLoggedIn.value)
    }

    @Test
    fun firstLaunchSignUpOpensTheSignUpPage() {
        // In the intro, the sign-up button leads to a view intent for the sign-up page, not to
        // another activity of the flow.
        val page = throughIntro(routeFromSplash()) { it.signUpButton }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://drivers.example/signup", page.dataString)
    }

    @Test
    fun logInWithEmailAndPassword() {
        val flow = loginFlow()
        logIn(flow, "dana@drivers.example", "Secret123!")
        assertLoggedIn(flow)
    }

    @Test
    fun loginErrorsShowTheirMessages() {
        val flow = loginFlow()
        logIn(flow, "dana@drivers.example", "wrong-password")
        // A wrong password ends in the error dialog, which carries the backend's message.
        assertTrue(dialogText(flow).contains("Invalid login attempt."))

        // A closed account: the driver deleted it, once the login's detached push registration is in (after the
        // deletion it would be refused, and the 401 logs out).
        val registered = backend.state.devices.size
        // The second account logs in through the account manager, outside the UI; wait blocks on
        // its promise.
        AppProxy.instance.accountManager.login("sam@drivers.example", "Another456!").wait()
        // Passes once the device count exceeds the count taken before this login.
        await { backend.state.devices.size.takeIf { it > registered } }
        // The account is deleted while its session is still valid; only afterwards is the local
        // session cleared.
        AppProxy.instance.buildApiManager().authApi.deleteAccount("102").wait()
        AppProxy.instance.accountManager.clearSession()
        // clearSession posts the logged-out state to the main thread; the splash reads it, as it would after the app's looper ran.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A fresh login flow on the cleared session; logging in to the closed account must show
        // the app's own account-deleted string.
        val closed = loginFlow()
        logIn(closed, "sam@drivers.example", "Another456!")
        assertTrue(dialogText(closed).contains(closed.getString(R.string.login_account_deleted_info)))

        // An incomplete registration goes on to verify the phone.
        val incomplete = loginFlow()
        logIn(incomplete, "lee@drivers.example", "Signup789!")
        // Reaching the code screen is the assertion; the call times out otherwise.
        incomplete.screen<CodeVerificationFragment>()
    }

    @Test
    fun phoneVerificationWithTheTextedCodeLogsIn() {
        val flow = loginFlow()
        logIn(flow, "lee@drivers.example", "Signup789!")
        flow.screen<CodeVerificationFragment>()
        // The backend state keeps the code it sent under this key; !! fails the test if no code
        // was sent.
        enterCode(flow, backend.state.sentCode("103")!!)
        assertLoggedIn(flow)
    }

    @Test
    fun aWrongPhoneCodeShowsTheCodeScreenAgainWithItsError() {
        val flow = loginFlow()
        logIn(flow, "lee@drivers.example", "Signup789!")
        flow.screen<CodeVerificationFragment>()
        // A code the backend did not send: the flow must stay on the code screen, show its error
        // view and leave the account logged out.
        enterCode(flow, "000000")
        await { flow.screen<CodeVerificationFragment>().findViewById<View>(R.id.codeVerificationErrorTextView).takeIf { it.visibility == View.VISIBLE } }
        // != true, so both null and false pass.
        assertTrue(AppProxy.instance.accountManager.isLoggedIn.value != true)
    }

    @Test
    fun forgottenPasswordIsResetWithTheEmailedCodeAndLogsIn() {
        val flow = loginFlow()
        // On this screen, a click on alreadyDriverTextView leads to ForgotPasswordFragment, as the
        // next wait requires.
        flow.screen<LoginFragment>().findViewById<TextView>(R.id.alreadyDriverTextView).performClick()
        flow.screen<ForgotPasswordFragment>().apply {
            type(R.id.emailEditText, "dana@drivers.example")
            press(R.id.sendCodeButton)
        }
        flow.screen<CodeVerificationFragment>()
        // For a reset, the code is stored under the address it was sent to.
        enterCode(flow, backend.state.sentCode("dana@drivers.example")!!)
        flow.screen<ResetPasswordFragment>().apply {
            type(R.id.newPasswordEditText, "Fresh2468!")
            press(R.id.resetPasswordPrimaryButton)
        }
        // After the reset, the flow shows the login screen again, where the new password must
        // work.
        logIn(flow, "dana@drivers.example", "Fresh2468!")
        assertLoggedIn(flow)
    }

    @Test
    fun aWrongEmailedCodeShowsTheCodeScreenAgainWithItsError() {
        val flow = loginFlow()
        flow.screen<LoginFragment>().findViewById<TextView>(R.id.alreadyDriverTextView).performClick()
        flow.screen<ForgotPasswordFragment>().apply {
            type(R.id.emailEditText, "dana@drivers.example")
            press(R.id.sendCodeButton)
        }
        flow.screen<CodeVerificationFragment>()
        enterCode(flow, "0000")
        await { flow.screen<CodeVerificationFragment>().findViewById<View>(R.id.codeVerificationErrorTextView).takeIf { it.visibility == View.VISIBLE } }
        // A wrong code is no error dialog: the code screen tells it.
        assertEquals(null, flow.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG))
    }

    /** On a phone's screen, the environments show at a readable width (at least 280dp). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun threeTapsOnTheVersionOpenTheEnvironmentsAndThePickRestartsTheApp() {
        val flow = loginFlow()
        // Three clicks on the debug info container open the environment picker.
        val debugInfo = flow.screen<LoginFragment>().findViewById<View>(R.id.containerDebugInfo)
        repeat(3) { debugInfo.performClick() }
        // Waits until the QA button is laid out so that its width is measured; the qualifiers give
        // a 411dp wide screen.
        val qa = await { ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_qa).takeIf { it.isLaidOut } }
        // 280dp in pixels: at density 2, for example, the button must be at least 560 pixels wide.
        assertTrue(qa.width >= 280 * qa.resources.displayMetrics.density)
        qa.tapDrawn()
        // The pick is stored in the shared preferences under KEY_SELECTED_ENVIRONMENT.
        assertEquals("qa", AppProxy.instance.preferences.sharedPreferences.getString("KEY_SELECTED_ENVIRONMENT", null))
        // The restart goes through ProcessPhoenix, started by the flow.
        assertEquals(ProcessPhoenix::class.java.name, await { shadowOf(flow).nextStartedActivity }.component!!.className)
    }

    @Test
    fun supportChatOpensFromTheLoginScreen() {
        val flow = loginFlow()
        flow.screen<LoginFragment>().findViewById<TextView>(R.id.supportChatTextView).performClick()
        // The chat link starts Freshchat's ConversationsActivity directly from the login flow.
        assertEquals(ConversationsActivity::class.java.name, await { shadowOf(flow).nextStartedActivity }.component!!.className)
    }
}
