package base

import android.os.Bundle
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.flowkit.android.put
import com.elvivan.flowkit.android.take
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover

/**
 * An activity that runs a flow as a state machine. It starts from the state that its intent
 * names, or from createState of its input; each state is dispatched, and the state that the
 * dispatch yields is dispatched next. A failed dispatch moves to createState of the error. A
 * terminal state calls onTerminate, which hands the result back to the starter and finishes.
 *
 * S is the type of its states, I its input, O its output.
 */
abstract class FlowController<S : FlowState, I, O> : FlowActivity<O>() {

    /**
     * The state the flow is in; null until the flow starts.
     */
    var flowState: S? = null
        private set

    private var restoredState: S? = null

    abstract fun createState(context: I): FlowState

    abstract fun createState(error: Throwable): FlowState

    /**
     * Runs state, coming from prev, and yields the next state.
     */
    abstract fun dispatch(prev: S, state: S): Promise<*>

    /**
     * The result that state ends the flow with, or null while the flow goes on.
     */
    abstract fun getResult(state: S): Result<*>?

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoredState = savedInstanceState?.getBundle(KEY_STATE)?.take("state") as S?
    }

    /**
     * The flow starts once the subclass has finished onCreate, so the first dispatch finds it set
     * up.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (flowState == null) {
            val start = restoredState ?: initialState()
            advance(start, start)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = flowState
        if (state is android.os.Parcelable) {
            outState.putBundle(KEY_STATE, Bundle().put("state", state))
        }
    }

    /**
     * Hands result to the starter and finishes. The promise stays pending: nothing follows the
     * end of a flow.
     */
    fun <T> onTerminate(state: S, result: Result<T>): Promise<T> {
        finishWith(result)
        return Promise.pending<T>().first
    }

    /**
     * At the top of the flow, back ends it with the current state's result, if it has one.
     */
    override fun onFlowBack() {
        val result = flowState?.let { getResult(it) }
        if (result != null) finishWith(result) else back()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initialState(): S {
        val start = intent?.getBundleExtra(KEY_CONTEXT)
        val state = start?.take("state")
        if (state is FlowState) return state as S
        return try {
            createState(start?.take("context") as I) as S
        } catch (error: Exception) {
            createState(error) as S
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun advance(prev: S, state: S) {
        flowState = state
        val step: Promise<Any?> = try {
            dispatch(prev, state) as Promise<Any?>
        } catch (error: Exception) {
            Promise.value<Any?>(createState(error))
        }
        step.map<Any?, Result<Any?>> { Result.Success(it) }
            .recover { Promise.value(Result.Failure(it)) }
            .map { outcome ->
                onMainThread {
                    if (!isDestroyed && flowState === state) {
                        val next = when (outcome) {
                            is Result.Success -> outcome.value as? FlowState
                                ?: createState(IllegalStateException("$state led to ${outcome.value}"))
                            is Result.Failure -> createState(outcome.error)
                        }
                        advance(state, next as S)
                    }
                }
            }
    }

    companion object {
        private const val KEY_STATE = "com.elvivan.flowkit.State"
    }

    /**
     * Leaves the current state for state, on the main thread; the step that the current state
     * still waits on no longer moves the flow.
     */
    fun moveTo(state: S) {
        onMainThread { if (!isDestroyed) advance(flowState ?: state, state) }
    }
}
