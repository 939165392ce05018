package com.telvaria.live.help

import com.telvaria.live.startup.startStubBackend
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.batch.stop.HelpAccountFragment
import com.elvivan.flowkit.android.FlowActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/**
 * The help pages (job 43): the account help lists the articles of its help set, and a tapped
 * article opens in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class HelpPagesJobsTest {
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

    @Test
    fun anArticleOfTheAccountHelpOpensInTheBrowser() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("help_know_more_4" to """[{"displayText":"Changing your email","url":"https://help.example/email"}]""")
        )
        val app = AppProxy.instance

        val controller = Robolectric.buildActivity(
            HelpAccountFlowController::class.java,
            FlowActivity.createIntent(app, HelpAccountFlowController::class.java, Unit)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.supportFragmentManager.fragments.filterIsInstance<HelpAccountFragment>().single()

        val article = screen.requireView().findViewById<TextView>(R.id.helpKnowMoreTitle)
        assertEquals("Changing your email", article.text.toString())
        article.performClick()

        val opened = shadowOf(controller).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.example/email", opened.dataString)
    }
}
