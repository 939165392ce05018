package app.delivery.ui

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The add-on offer dialog's countdown (job 19): one tick a second down to zero, after which the
 * view model is reset and no further tick is posted.
 */
@RunWith(RobolectricTestRunner::class)
class CountdownTaskTest {

    @Test
    fun countsDownOnceASecondThenResets() {
        val viewModel = AdditionalOfferViewModel()
        val published = mutableListOf<Long?>()
        viewModel.countdown.observeForever { published += it }

        viewModel.handler.post(CountdownTask(2L, viewModel, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Long?>(2L), published)

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf<Long?>(2L, 1L), published)

        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        // Zero is published, then reset clears the value; nothing follows.
        assertEquals(listOf<Long?>(2L, 1L, 0L, null), published)
        assertNull(viewModel.countdown.value)
    }

    @Test
    fun dismissingStopsThePendingTick() {
        val viewModel = QueuedCountdownViewModel()
        val published = mutableListOf<Long?>()
        viewModel.countdown.observeForever { published += it }

        viewModel.handler.post(CountdownTask(30L, viewModel, 1))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onOfferDismissed()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

        assertEquals(listOf<Long?>(30L, null), published)
    }
}
