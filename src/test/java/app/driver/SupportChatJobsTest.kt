/*
 * Signs a driver in against a stub backend, reports the login to LoginStateCallback, then opens
 * support chat. It checks that the chat SDK's user carries the driver's first name, email and the
 * support session id as external id, and that the conversations screen is started. The backend is
 * started once for the class and stopped after it, and the API client is forgotten after each
 * test. A second open, made after the conversations screen is set up, must leave a restore id on
 * the user and store the same id in the app's preferences.
 */
package app.driver

import com.telvaria.live.startup.startStubBackend
import android.os.Looper
import com.elvivan.promisekt.wait
import com.freshchat.consumer.sdk.ConversationsActivity
import com.freshchat.consumer.sdk.Freshchat
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Support chat (job 7): the chat opens for the signed-in driver. */
@RunWith(RobolectricTestRunner::class)
class SupportChatJobsTest {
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

    @After
    fun finish() = forgetApiClient()

    @Test
    fun supportChatOpensWithTheSignedInDriverIdentified() {
        val app = AppProxy.instance
        app.accountManager.login("dana@drivers.example", "Secret123!").wait()
        // Called directly with true once the login promise has resolved; the await after it polls
        // until the chat user has a first name.
        LoginStateCallback(app)(true)
        val user = Freshchat.getInstance(app).user
        await { user.firstName }
        // Drains the tasks left on the main looper before the chat is opened.
        shadowOf(Looper.getMainLooper()).idle()

        app.support.openConversations(app)

        assertEquals("Dana", user.firstName)
        assertEquals("dana@drivers.example", user.email)
        assertEquals(app.support.sessionId, user.externalId)
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ConversationsActivity::class.java.name, chat.component!!.className)

        // The conversation started there has a restore id, which the next open keeps for later sessions.
        Robolectric.buildActivity(ConversationsActivity::class.java, chat).setup()
        app.support.openConversations(app)
        assertNotNull(user.restoreId)
        assertEquals(user.restoreId, app.preferences.preferences.getString("KEY_CHAT_RESTORE_ID", null))
    }
}
