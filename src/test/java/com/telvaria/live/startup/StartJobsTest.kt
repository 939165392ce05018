package com.telvaria.live.startup

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.elvivan.promisekt.wait
import com.google.firebase.FirebaseApp
import com.telvaria.live.api.client.ApiModule
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.app.KillProcessActivity
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.delivery.tapStatusSwitch
import com.telvaria.live.flow.LoginFlowController
import com.telvaria.live.flow.StartupFlowController
import java.io.File
import java.net.ServerSocket
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** Launch and route (job 1) and session upkeep (job 8): SplashActivity with AppProxy against the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class StartJobsTest {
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

    /** The splash's once-a-process intro flag, as a new process has it. */
    @Before
    fun newProcess() {
        SplashActivity.firstLaunchStarted = false
    }

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun firstLaunchOpensTheIntro() {
        assertEquals(StartupFlowController::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun loggedOutOpensLogin() {
        // The first start's intro flow notes the intro seen; the next start opens the login.
        val intro = Robolectric.buildActivity(StartupFlowController::class.java, routeFromSplash()).setup().get()
        await { shadowOf(intro).nextStartedActivity }
        assertEquals(LoginFlowController::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun storedSessionOpensTheDashboard() {
        logIn()
        // A new process: the new application reads the stored, encrypted credentials.
        restartApplication()
        startFromSplash()
        assertEquals(true, AppProxy.instance.accountManager.isLoggedIn.value)
    }

    @Test
    fun unauthorizedLogsOutAndEndsTheProcess() {
        val accountManager = logIn()
        giveLocation(downtown())
        val dashboard = startFromSplash().get()
        // The backend ends the session (as a password changed elsewhere does); the driver taps the status switch.
        backend.state.endSessions("101")
        dashboard.awaitDashboard().tapStatusSwitch()
        await { shadowOf(AppProxy.instance).nextStartedActivity?.takeIf { it.component!!.className == KillProcessActivity::class.java.name } }
        assertNull(accountManager.credentials)
        assertEquals(false, accountManager.isLoggedIn.value)
    }

    private fun logIn() = AppProxy.instance.accountManager.also {
        it.login("dana@drivers.example", "Secret123!").wait()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The retry dialog when the backend can't be reached. */
@RunWith(RobolectricTestRunner::class)
class SplashOfflineTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtAClosedPort() {
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, "http://127.0.0.1:$port")
        }
    }

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun unreachableBackendShowsTheRetryDialog() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = await { splash.supportFragmentManager.findFragmentByTag("GenericDialogFragment") as DialogFragment? }
        assertEquals(false, dialog.isCancelable)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}

/** Launches SplashActivity and returns the intent of the screen it routes to. */
fun routeFromSplash(): Intent {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    return await { shadowOf(splash).nextStartedActivity }
}

/** Runs the main looper until [value] gives a result, while the backend answers on other threads. */
fun <T : Any> await(value: () -> T?): T {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * The stub backend on a free port, seeded from [seed] when given, with the app pointed at it (the Android key store
 * stand-in installed first).
 */
fun startStubBackend(seed: File? = null): StubBackend {
    installAndroidKeyStore()
    return (seed?.let { StubBackend(it) } ?: StubBackend()).start().also { System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, it.url) }
}

/**
 * ApiModule and Firebase keep their first client and app for the process; each test's application makes its own.
 * After a test, the calls still running, the coroutines that settle their promises (whose callbacks run on the
 * coroutine's thread: a dialog dismissed there posts to the main looper) and the coroutines that a login launched
 * detached (its push registration) end first, and so does what they post to the main looper, so that none of them
 * runs into the next test, where Robolectric's application is not yet set, or calls the next test's backend with
 * this test's driver.
 */
fun forgetApiClient(afterTest: Boolean = true) {
    if (afterTest) {
        var waits = 0
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!apiIdle() && ++waits < 1000)
    }
    ApiModule::class.java.getDeclaredField("telvariaApiClient").apply { isAccessible = true }.set(ApiModule, null)
    FirebaseApp.clearInstancesForTest()
}

/** Whether no backend call runs, the coroutines that settle their promises are idle and so is the main looper. */
fun apiIdle(): Boolean {
    val client = ApiModule::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.get(ApiModule) as? OkHttpClient ?: return true
    return client.dispatcher.runningCallsCount() == 0 && coroutineWorkersIdle() && shadowOf(Looper.getMainLooper()).isIdle
}

/** Whether no coroutine runs or waits to run: each worker thread of Dispatchers.Default and IO is parked, waiting for work. */
private fun coroutineWorkersIdle() = Thread.getAllStackTraces().none { (thread, stack) ->
    thread.name.startsWith("DefaultDispatcher-worker") &&
        stack.none { it.className == "kotlinx.coroutines.scheduling.CoroutineScheduler\$Worker" && it.methodName == "park" }
}
