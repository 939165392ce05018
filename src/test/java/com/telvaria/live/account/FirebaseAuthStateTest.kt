/*
 * Drives the account flow controller into its logout state against a stub backend shared by the
 * whole class, and checks that the Firebase auth instance ends with `f` null. The backend starts
 * once before all tests and stops after them, while the API client is forgotten after each test.
 * The test logs in through the app's account manager, signs in anonymously, launches the
 * controller with a LogoutState in its flow context bundle, and then polls until `f` is null.
 */
package com.telvaria.live.account

import android.content.Intent
import android.os.Bundle
import app.flow.NavState
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.flowkit.android.put
import com.elvivan.promisekt.wait
import com.google.firebase.auth.FirebaseAuth
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** The account flow's auth refresh: logging out removes the anonymous Firebase user that going online signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class FirebaseAuthStateTest {
    companion object {
        /**
         * Set only in startBackend and shared by every test of the class, so tests see each
         * other's changes to its state.
         */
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

    /**
     * Runs after each test so that the next test's application does not reuse the API client, and
     * the backend URL it holds, from this one.
     */
    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun logOutSignsTheAnonymousUserOut() {
        // Waiting on the promise makes the login finish before the flow starts.
        AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
        val auth = FirebaseAuth.getInstance()
        // The sign-in task is not awaited here; the polling below covers the time it takes.
        auth.signInAnonymously()
        val intent = Intent(AppProxy.instance, AccountFlowController::class.java)
            .putExtra(FlowActivity.KEY_CONTEXT, Bundle().put("state", NavState.LogoutState(app.account.DriverProfileLoader())))
        // setup() takes the activity through create, start and resume, so the flow acts on the
        // logout state within this call.
        Robolectric.buildActivity(AccountFlowController::class.java, intent).setup()

        // The block returns non-null (Unit) only once `f` is null, so the wait ends at that point.
        await { if (auth.f == null) Unit else null }
        // Read again from a fresh getInstance() to check the shared instance, not only the local
        // reference.
        assertNull(FirebaseAuth.getInstance().f)
    }
}
