package com.elvivan.flowkit.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.dialogs.BaseActivity
import androidx.fragment.app.Fragment
import com.elvivan.flowkit.FlowBackException
import com.elvivan.flowkit.FlowCancelException
import com.elvivan.flowkit.FlowInput
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.fulfill
import com.elvivan.promisekt.reject

/**
 * An activity that a flow starts and that hands a result back: resolve with an output, back
 * without one, or cancel. It also hosts the subflows it starts itself: flow fragments shown in
 * its content, and flow activities started for their result. It is the app's BaseActivity, the host
 * that the status dialogs take it for.
 */
abstract class FlowActivity<O> : BaseActivity() {

    private val fragmentResolvers = HashMap<String, Resolver<Any?>>()
    private val activityResolvers = HashMap<Int, Resolver<Any?>>()
    private var nextRequestCode = FIRST_REQUEST_CODE
    private var restoredRequestCodes = ArrayList<Int>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getIntegerArrayList(KEY_REQUESTS)?.let { restoredRequestCodes = it }
        nextRequestCode = savedInstanceState?.getInt(KEY_NEXT_REQUEST, FIRST_REQUEST_CODE) ?: FIRST_REQUEST_CODE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntegerArrayList(KEY_REQUESTS, ArrayList(activityResolvers.keys + restoredRequestCodes))
        outState.putInt(KEY_NEXT_REQUEST, nextRequestCode)
    }

    /**
     * Ends this flow with its output.
     */
    fun resolve(output: O) {
        finishWith(Result.Success(output))
    }

    /**
     * Leaves this flow without a result.
     */
    fun back() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Abandons this flow without a result.
     */
    fun cancel() {
        setResult(RESULT_FLOW_CANCELLED)
        finish()
    }

    /**
     * Hands result to the activity that started this one, and finishes.
     */
    fun finishWith(result: Result<*>) {
        setResult(RESULT_OK, Intent().putExtra(KEY_RESULT, Bundle().put(KEY_VALUE, result)))
        finish()
    }

    /**
     * A flow fragment that is waiting for its outcome takes the back press; otherwise this flow
     * goes back.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is FlowFragment<*, *> && fragmentResolvers.containsKey(tagOf(fragment))) {
            fragment.back()
        } else {
            onFlowBack()
        }
    }

    /**
     * What back does when no flow fragment waits for it.
     */
    open fun onFlowBack() {
        back()
    }

    /**
     * The fragment of that class that is already added, or a new one.
     */
    fun <F : Fragment> getFragment(fragmentClass: Class<F>): F {
        val existing = supportFragmentManager.findFragmentByTag(fragmentClass.name)
        return fragmentClass.cast(existing) ?: fragmentClass.getDeclaredConstructor().newInstance()
    }

    /**
     * Shows fragment with input and fulfils with its output; going back or cancelling rejects
     * with FlowBackException or FlowCancelException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <I, R> subflow(fragment: FlowFragment<I, R>, input: I): Promise<R> {
        val (promise, resolver) = Promise.pending<R>()
        val tag = tagOf(fragment)
        fragmentResolvers[tag] = resolver as Resolver<Any?>
        fragment.attachInput(input)
        val manager = supportFragmentManager
        if (manager.findFragmentByTag(tag) !== fragment || manager.findFragmentById(android.R.id.content) !== fragment) {
            manager.beginTransaction().replace(android.R.id.content, fragment, tag).commitAllowingStateLoss()
        }
        return promise
    }

    /**
     * subflow with the fragment of that class.
     */
    fun <I, R> subflow2(fragmentClass: Class<out FlowFragment<I, R>>, input: I): Promise<R> {
        return subflow(getFragment(fragmentClass), input)
    }

    /**
     * Starts the flow activity of that class with input and fulfils with the output it resolves
     * with; a Failure result rejects with its error, back and cancel with FlowBackException and
     * FlowCancelException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> subflow(activityClass: Class<out FlowActivity<R>>, input: Any?): Promise<R> {
        val (promise, resolver) = Promise.pending<R>()
        if (restoredRequestCodes.isNotEmpty()) {
            // Recreated while the subflow ran: its result is still to come under the old code.
            activityResolvers[restoredRequestCodes.removeAt(0)] = resolver as Resolver<Any?>
            return promise
        }
        val requestCode = nextRequestCode++
        activityResolvers[requestCode] = resolver as Resolver<Any?>
        @Suppress("DEPRECATION")
        startActivityForResult(createIntent(this, activityClass, input), requestCode)
        return promise
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resolver = activityResolvers.remove(requestCode) ?: return
        when (resultCode) {
            RESULT_OK -> settle(resolver, data?.getBundleExtra(KEY_RESULT)?.take(KEY_VALUE) as? Result<*>
                ?: Result.Failure(FlowBackException()))
            RESULT_FLOW_CANCELLED -> resolver.reject(FlowCancelException())
            else -> resolver.reject(FlowBackException())
        }
    }

    internal fun onFragmentOutcome(fragment: FlowFragment<*, *>, outcome: Result<*>) {
        val resolver = fragmentResolvers.remove(tagOf(fragment)) ?: return
        settle(resolver, outcome)
    }

    /**
     * Runs body on the main thread, where flows move.
     */
    fun onMainThread(body: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) body() else mainHandler.post(body)
    }

    private fun settle(resolver: Resolver<Any?>, outcome: Result<*>) {
        when (outcome) {
            is Result.Success -> resolver.fulfill(outcome.value)
            is Result.Failure -> resolver.reject(outcome.error)
        }
    }

    private fun tagOf(fragment: Fragment): String = fragment.tag ?: fragment.javaClass.name

    companion object {
        /** The intent extra that holds a flow's start: "state", or its input under "context". */
        const val KEY_CONTEXT = "com.elvivan.flowkit.Context"
        const val KEY_RESULT = "com.elvivan.flowkit.Result"
        const val KEY_VALUE = "result"
        const val RESULT_FLOW_CANCELLED = RESULT_FIRST_USER
        private const val KEY_REQUESTS = "com.elvivan.flowkit.Requests"
        private const val KEY_NEXT_REQUEST = "com.elvivan.flowkit.NextRequest"
        private const val FIRST_REQUEST_CODE = 0x100

        /**
         * The intent that starts the flow activity of that class with input: a FlowState is the
         * state the flow starts in, a FlowInput hands on its context, and anything else is the
         * context it creates its first state from.
         */
        @JvmStatic
        fun createIntent(context: Context, activityClass: Class<*>, input: Any?): Intent {
            val key = if (input is FlowState) "state" else "context"
            val value = if (input is FlowInput) input.context else input
            return Intent(context, activityClass).putExtra(KEY_CONTEXT, Bundle().put(key, value))
        }
    }
}
