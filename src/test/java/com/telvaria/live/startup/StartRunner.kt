package com.telvaria.live.startup

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import stubs.backend.StubBackend

/**
 * The start command (README): the stub backend, then SplashActivity under AppProxy; prints the
 * screen it reaches and its text, and saves a PNG of it (-Dstart.png, default
 * target/start-screen.png). With -Dstart.email and -Dstart.password the driver logs in first.
 * mvn -B test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = startStubBackend()
        }
    }

    @Test
    fun start() {
        // Frames come with the clock, not at once: Robolectric's vsync is otherwise synchronous, and the dashboard's
        // loading shimmer (an infinite transition) would draw frames for ever inside the looper's idle().
        ShadowChoreographer.setPaused(true)
        try {
            val email = System.getProperty("start.email")
            if (email != null) {
                AppProxy.instance.accountManager.login(email, System.getProperty("start.password").orEmpty()).wait()
                shadowOf(Looper.getMainLooper()).idle()
            }
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var screen: Activity = await {
                shadowOf(splash).nextStartedActivity?.let { intent -> launch(intent) }
                    ?: splash.supportFragmentManager.findFragmentByTag("GenericDialogFragment")?.let { splash }
            }
            shadowOf(Looper.getMainLooper()).idle()
            // a flow controller may hand on to its first screen's activity (start -> first launch)
            while (true) screen = shadowOf(screen).nextStartedActivity?.let { launch(it) ?: screen } ?: break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val root = screen.window.decorView
            println("Screen: ${screen.javaClass.name}")
            println("Text: ${texts(root).joinToString(" | ")}")
            val png = File(System.getProperty("start.png") ?: "target/start-screen.png")
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG: ${png.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    /** The app's own activity that [intent] starts; none for the system's screens (the permission request), which are the host's. */
    private fun launch(intent: android.content.Intent): Activity? = intent.component?.let {
        Robolectric.buildActivity(Class.forName(it.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
