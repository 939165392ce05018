package com.telvaria.live.startup

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import com.telvaria.live.app.AppProxy
import com.telvaria.live.app.TestAppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.tapDrawn
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import stubs.backend.StubBackend

/**
 * Session upkeep across a restart (job 8) and an outage (jobs 1, 8). The backend's user
 * tokens last 4 minutes here, less than the 5 minutes before expiry at which the app refreshes a token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class SessionJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val seed = File(System.getProperty(StubBackend.SEED_PROPERTY) ?: "stubs/backend-seed.json").readText()
            backend = startStubBackend(File.createTempFile("backend-seed", ".json").apply {
                deleteOnExit()
                writeText(seed.replace("\"userTokenMinutes\": 60", "\"userTokenMinutes\": 4"))
            })
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun anExpiredStoredTokenIsRefreshedAfterARestart() {
        logInAsDana()
        restartApplication()
        // The token that the new application finds in its encrypted storage (the login's detached calls may have refreshed it).
        val stored = AppProxy.instance.accountManager.credentials!!.authResponse!!.userToken
        assertEquals(DashboardFlowController::class.java.name, routeFromSplash().component!!.className)
        assertNotEquals(stored, AppProxy.instance.accountManager.credentials!!.authResponse!!.userToken)
    }

    @Test
    fun aRefreshThatMetNoConnectionGoesOnFromTheDialogsOk() {
        logInAsDana()
        restartApplication()
        backend.stop()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val offline = connectivityDialog(null)
        offline.getButton(DialogInterface.BUTTON_POSITIVE).tapDrawn()
        // Still down: the refresh goes again and meets no connection again; back up, it goes through to the dashboard.
        val again = connectivityDialog(offline)
        backend.restart()
        again.getButton(DialogInterface.BUTTON_POSITIVE).tapDrawn()
        assertEquals(DashboardFlowController::class.java.name, await { shadowOf(splash).nextStartedActivity }.component!!.className)
    }

    /** AppProxy's "No connection" dialog, shown, other than [before]. */
    private fun connectivityDialog(before: AlertDialog?) = await {
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !== before && it.isShowing && shadowOf(it).title?.toString() == "No connection" }
    }
}

/**
 * The app's process ends and a new one starts on the same data, as after Android killed it: the application ends
 * (TestAppProxy stops what it started) and a new one is made as Robolectric makes it, on a new context of the same
 * package (the same preferences; the key store is the device's), with nothing of the old one in memory.
 */
fun restartApplication() {
    forgetApiClient()
    val old = RuntimeEnvironment.getApplication()
    old.onTerminate()
    val thread = RuntimeEnvironment.getActivityThread()
    val apk = ReflectionHelpers.getField<Any>(old.baseContext, "mPackageInfo")
    val context = ReflectionHelpers.callStaticMethod<Context>(Class.forName("android.app.ContextImpl"), "createAppContext",
        from(Class.forName("android.app.ActivityThread"), thread), from(Class.forName("android.app.LoadedApk"), apk))
    val app = TestAppProxy()
    ReflectionHelpers.callInstanceMethod<Any>(Application::class.java, app, "attach", from(Context::class.java, context))
    ReflectionHelpers.callInstanceMethod<Any>(context, "setOuterContext", from(Context::class.java, app))
    ReflectionHelpers.setField(apk, "mApplication", app)
    ReflectionHelpers.setField(thread, "mInitialApplication", app)
    RuntimeEnvironment.application = app
    app.onCreate()
}
