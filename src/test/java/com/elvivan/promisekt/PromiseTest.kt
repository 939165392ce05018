/*
 * Checks how promise chains settle: which thread handlers run on, how a rejection skips
 * transforming steps until recover or catch, that cancellations bypass catch, that a resolver
 * settles only once, and how whenFulfilled combines promises. PMKConfiguration.Q is shared global
 * state holding the executors handlers run on. idleMain drains the main looper so queued handlers
 * run before the assertions.
 */
package com.elvivan.promisekt

import android.os.Looper
import com.elvivan.promisekt.features.whenFulfilled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PromiseTest {
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun chainSettledOnAnotherThreadRunsItsHandlersOnTheMainLooper() {
        // Both executors post to the main looper, so handlers queue there instead of running on
        // the thread that fulfils.
        PMKConfiguration.Q = PMKConfiguration.Value(MainLooperExecutor, MainLooperExecutor) // the app sets inline executors
        val (promise, resolver) = Promise.pending<Int>()
        val threads = mutableListOf<Thread>()
        val steps = mutableListOf<String>()
        var done: Int? = null
        promise
            .map { threads += Thread.currentThread(); it * 2 }
            .thenMap { value -> Promise.value(value + 1) }
            .done { threads += Thread.currentThread(); done = it }
            .ensure { steps += "ensure" }

        Thread { resolver.fulfill(20) }.apply { start(); join() }
        // Fulfilment happened on a background thread, but no handler runs until the main looper is
        // drained.
        assertNull(done)
        idleMain()

        // map doubles 20 to 40 and thenMap adds 1, giving 41.
        assertEquals(41, done)
        assertEquals(listOf("ensure"), steps)
        assertTrue(threads.all { it == Looper.getMainLooper().thread })
    }

    @Test
    fun rejectionSkipsMapsAndRecoverTurnsItIntoAValue() {
        val error = IllegalStateException("offline")
        var mapped = false
        var seen: Throwable? = null
        var ensured = false
        var result: String? = null
        Promise<String>(error)
            .map { mapped = true; it }
            .recover { seen = it; Promise.value("retry") }
            .ensure { ensured = true }
            .done { result = it }
        idleMain()

        // map is skipped on a rejected promise, while ensure runs whichever way the chain settled.
        assertTrue(!mapped && ensured)
        assertSame(error, seen)
        assertEquals("retry", result)
    }

    @Test
    fun errorsThrownInHandlersRejectTheChainUntilCaught() {
        val error = IllegalArgumentException("bad")
        var caught: Throwable? = null
        var ensured = false
        Promise.value(1)
            .map<Int, Int> { throw error }
            .recover { throw it }
            .ensure { ensured = true }
            .catch { caught = it }
        idleMain()

        // Rethrowing inside recover keeps the chain rejected, so the original error reaches catch
        // unchanged, and ensure still runs.
        assertTrue(ensured)
        assertSame(error, caught)
    }

    @Test
    fun catchSkipsCancellationsButResolverSettlesOnlyOnce() {
        var caught = 0
        val (promise, resolver) = Promise.pending<Unit>()
        promise.catch { caught++ }
        // A cancellation rejects the promise without calling catch handlers.
        resolver.reject(java.util.concurrent.CancellationException())
        // This second settle is ignored; the result stays rejected.
        resolver.fulfill(Unit)
        idleMain()

        assertEquals(0, caught)
        assertTrue(promise.result is Result.rejected)
    }

    @Test
    fun whenFulfilledWaitsForAllAndRejectsWithTheFirstError() {
        val (first, firstResolver) = Promise.pending<String>()
        val (second, secondResolver) = Promise.pending<Int>()
        var pair: Pair<String, Int>? = null
        whenFulfilled(first, second).done { pair = it }
        firstResolver.fulfill("a")
        idleMain()
        // Only the first input has settled, so the combined promise is still pending.
        assertNull(pair)
        secondResolver.fulfill(2)
        idleMain()
        assertEquals("a" to 2, pair)

        val error = RuntimeException("upload failed")
        var caught: Throwable? = null
        // The rejected input settles the combination even though the third promise never settles.
        whenFulfilled(Promise.value(1), Promise<Int>(error), Promise.pending<Int>().first).catch { caught = it }
        idleMain()
        assertSame(error, caught)
    }

    @Test
    fun inlineExecutorsRunHandlersOnTheSettlingThread() {
        val saved = PMKConfiguration.Q
        val inline = Executor { it.run() }
        // Inline executors run handlers on the calling thread, so results are visible at once
        // without draining the looper.
        PMKConfiguration.Q = PMKConfiguration.Value(inline, inline)
        try {
            var value: Int? = null
            Promise.value(3).map { it + 1 }.done { value = it }
            assertEquals(4, value)
            assertEquals(4, Promise.value(2).map { it * 2 }.wait())
        } finally {
            // Restores the shared executors so that later tests see the earlier configuration.
            PMKConfiguration.Q = saved
        }
    }
}
