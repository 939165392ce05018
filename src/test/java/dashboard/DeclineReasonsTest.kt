package dashboard

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.delivery.ui.OfferType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.launchDashboardAt
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.pushedOffer
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import states.DashboardState
import stubs.backend.StubBackend
import kotlin.coroutines.ContinuationInterceptor

/**
 * Declining an offer with a reason (job 17): the reasons the decline sheet offers (remote config's list for the
 * driver's locale, else the bundled list), and the decline as the dashboard takes it, recorded at the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class DeclineReasonsTest {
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
    fun forgetClient() = forgetApiClient()

    @Test
    @Config(qualifiers = "fr-rFR")
    fun theLocalesListFromRemoteConfigIsOffered() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("decline_offer_reasons_fr_fr" to """[{"title": "Trop loin", "exceptionKey": "too_far"}]""")
        )

        val reasons = DeclineOfferReasonsLoader()

        assertEquals(listOf("Trop loin"), reasons.map { it.title })
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun withoutARemoteListTheBundledReasonsAreOffered() {
        val reasons = DeclineOfferReasonsLoader()

        assertEquals("Too far away", reasons.first().title)
    }

    @Test
    fun anOfferDeclinedOnItsCardWithAReasonIsRecordedAtTheBackend() {
        val reasonsKey = "decline_offer_reasons_en_us"
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(reasonsKey to """[{"title": "Too far for my bike", "exceptionKey": "too_far"}]"""))
        try {
            declineOnTheCardWithAReason()
        } finally {
            // The stand-in keeps its values for the process: the key reads empty again, as before.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(reasonsKey to ""))
        }
    }

    private fun declineOnTheCardWithAReason() {
        resumeComposeFrames()
        logInAsDana()
        val controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller.awaitDashboard()
        dashboard.offerListener.onOffer(pushedOffer("5001", "NewDeliveryArrive"))
        awaitFrames { dashboard.viewModel.activeOffer }
        val container = dashboard.binding.deliveryOfferContainer

        // What the card's decline control calls: the offer goes to the reasons sheet with its type.
        container.listener!!.onOfferClicked(container.offerView.offer!!, OfferType.DTM_OFFER)

        val sheet = dashboard.binding.deliveryOfferReasonsContainer
        val reason = awaitFrames { reasonItem(sheet, "Too far for my bike") }
        assertEquals(View.VISIBLE, sheet.visibility)
        assertEquals(View.GONE, container.visibility)
        reason.config[SemanticsActions.OnClick].action!!.invoke()

        val event = awaitFrames { backend.state.events.lastOrNull { it["jobid"].toString() == "5001" } }
        assertEquals("rejected_by_driver", event["eventname"])
        assertEquals("too_far", event["exceptionalevent"])
        controller.awaitDashboard()
        assertEquals(View.GONE, awaitFrames { sheet.visibility.takeIf { it == View.GONE } })
        assertEquals(View.VISIBLE, dashboard.binding.driverStatusContainer.visibility)
    }

    /**
     * Robolectric drops the main looper's messages after each test. A frame that Compose's dispatcher (one for the
     * process, AndroidUiDispatcher.Main) had asked for in an earlier test goes with them, and the dispatcher, still
     * marked as waiting for it, runs no frame again (no recomposition: the reasons sheet would stay empty). The frame
     * is asked for anew.
     */
    private fun resumeComposeFrames() {
        // Frames come with the clock: the earlier tests' compositions, animating, would otherwise draw for ever in idle().
        ShadowChoreographer.setPaused(true)
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    /** The clickable item of the reasons sheet that reads [title]. */
    private fun reasonItem(sheet: View, title: String): SemanticsNode? {
        val root = (sheet as ViewGroup).getChildAt(0) as? RootForTest ?: return null
        fun SemanticsNode.withDescendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.withDescendants() }
        return root.semanticsOwner.rootSemanticsNode.withDescendants().firstOrNull { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title }
        }
    }
}
