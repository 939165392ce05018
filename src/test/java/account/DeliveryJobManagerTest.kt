/*
 * Runs the job manager against a stub backend shared by the whole class, with a login before each
 * test and forgetApiClient after it. The tests check three things: a fetched job is restored when
 * the server is unreachable, a non-cancellation error passes through the order status check
 * unchanged, and each refusal outcome sends its own event name and reason name.
 */
package account

import android.os.Looper
import app.flow.ReasonStatus
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import java.io.IOException
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Resuming a job (job 14), the cancellation check (job 32) and an order the customer refused (job 27), through the app's job manager and the stub backend. */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobManagerTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One backend serves every test, so events one test records stay in backend.state; the
            // refusal test reads only the last event.
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun logIn() {
        AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
        // Runs what the login posted to the main looper before the test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun unreachableServerResumesTheJobSavedLocally() {
        AppProxy.instance.deliveryManager.fetchJob("5001", null).wait()
        // Like the app after a restart, a new manager must restore job 5001 when its request fails
        // with an IOException.
        val afterRestart = DeliveryJobManager()
        assertEquals("5001", afterRestart.restoreJob(IOException("offline")).wait()?.id)
        assertEquals("5001", afterRestart.currentJob?.id)
    }

    @Test
    fun otherErrorsAreNotTakenForACancellation() {
        val error = IOException("offline")
        // runCatching catches what wait() throws, and the check must fail with this very error
        // object rather than one of its own.
        assertEquals(error, runCatching { AppProxy.instance.deliveryManager.checkOrderStatus("1", error).wait() }.exceptionOrNull())
    }

    @Test
    fun refusedOrderIsClosedOrReturnedWithTheReasonName() {
        val manager = AppProxy.instance.deliveryManager
        manager.fetchJob("5001", null).wait()
        // Rejected(2) closes the order and Accepted(1) starts a return, and in each case the
        // number picks the reason name sent as exceptionalevent.
        manager.handleRefusal(ReasonStatus.Rejected(2), "s2", "t1", "o1", null).wait()
        assertEquals("close_order", backend.state.events.last()["eventname"])
        assertEquals("DAMAGED_ITEM", backend.state.events.last()["exceptionalevent"])
        manager.handleRefusal(ReasonStatus.Accepted(1), "s2", "t1", "o1", null).wait()
        assertEquals("return_started", backend.state.events.last()["eventname"])
        assertEquals("INCORRECT_OR_MISSING_ITEMS", backend.state.events.last()["exceptionalevent"])
    }
}
