package app.navigation.guidance

import android.content.Context
import android.os.Looper
import com.google.android.apps.gmm.location.navigation.NavigationSessionFactory
import com.google.android.apps.gmm.location.navigation.a_2 as NavigationSession
import com.google.android.libraries.navigation.environment.bw
import com.google.android.libraries.navigation.internal.aab.ar
import com.google.android.libraries.navigation.internal.aih.a_2 as Provider
import com.google.android.libraries.navigation.internal.ik.b_2 as EventBus
import com.google.android.libraries.navigation.internal.mm.a_2 as Metrics
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The navigation session's factory, as NavigationFactory provides it. */
@RunWith(RobolectricTestRunner::class)
class NavigationSessionFactoryTest {
    private val bus = EventBus()
    private val listener = object : NavigationSession.Listener {}
    private val options = object : NavigationSession.Options {}

    /** What the providers give, in NavigationFactory's order. */
    private val values = arrayOf<Any?>(
        RuntimeEnvironment.getApplication() as Context, ar.b(null),
        com.google.android.libraries.navigation.internal.iy.h_2(), com.google.android.libraries.navigation.internal.iy.l_2(),
        ar.b(null), com.google.android.libraries.navigation.internal.te.g_2(),
        object : com.google.android.libraries.navigation.internal.te.k_2 {}, ar.b(null), bus,
        com.google.android.libraries.navigation.internal.mv.d_2(),
        com.google.android.libraries.navigation.internal.oz.b_2 { 0L },
        com.google.android.libraries.navigation.internal.abe.bh_2(), Executor { it.run() }, Looper.getMainLooper(),
        Metrics(), com.google.android.libraries.navigation.internal.me.a_2(),
        com.google.android.libraries.navigation.internal.jy.t_2(), com.google.android.libraries.navigation.internal.ke.d_2(),
        com.google.android.libraries.navigation.internal.iu.a_2(), com.google.android.libraries.navigation.internal.ef.g_2(),
        com.google.android.libraries.navigation.internal.em.b_2())

    private fun factory(): NavigationSessionFactory {
        val p = values.indices.map { i -> Provider { values[i] } }
        return NavigationFactory(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12],
            p[13], p[14], p[15], p[16], p[17], p[18], bw(values[19]), p[20]).a() as NavigationSessionFactory
    }

    private fun failure(block: () -> Unit): String =
        try {
            block()
            "no failure"
        } catch (e: NullPointerException) {
            e.message!!.substringAfterLast(": ")
        }

    @Test
    fun eachSessionGetsTheCollaboratorsThatTheProvidersGiveThen() {
        val factory = factory()
        assertSame(bus, factory.create(listener, options).r)
        val laterBus = EventBus()
        values[8] = laterBus
        assertSame(laterBus, factory.create(listener, options).r)
    }

    @Test
    fun aMissingCollaboratorFailsWithItsArgumentIndexButTheTimeSourceMayBeMissing() {
        values[16] = null
        val factory = factory()
        factory.create(listener, options)
        assertEquals("3", failure { factory.create(null, options) })
        values[4] = null
        assertEquals("7", failure { factory.create(listener, options) })
        values[4] = ar.b(null)
        values[20] = null
        assertEquals("23", failure { factory.create(listener, options) })
    }
}
