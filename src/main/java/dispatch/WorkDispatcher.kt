package dispatch

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs coroutines on a fixed pool of [threads] threads, for blocking work.
 */
class WorkDispatcher(threads: Int) : CoroutineDispatcher() {
    private val executor = Executors.newFixedThreadPool(threads)

    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
}
