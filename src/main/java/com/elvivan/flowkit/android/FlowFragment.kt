package com.elvivan.flowkit.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvivan.flowkit.FlowBackException
import com.elvivan.flowkit.FlowCancelException
import com.elvivan.flowkit.Result

/**
 * A screen of a flow. The hosting FlowActivity hands it an input and waits for it to resolve
 * with an output, go back, or cancel.
 */
abstract class FlowFragment<I, O> : Fragment() {

    /**
     * Keeps the input across recreation of the fragment.
     */
    class InputModel : ViewModel() {
        val input = MutableLiveData<Any?>()
    }

    private var pendingInput: Any? = NO_INPUT

    private val inputModel: InputModel by lazy { ViewModelProvider(this).get(InputModel::class.java) }

    /**
     * Called with the input each time the flow shows this screen, once it is started.
     */
    open fun onInputAttached(input: I) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (pendingInput !== NO_INPUT) {
            inputModel.input.value = pendingInput
            pendingInput = NO_INPUT
        }
        inputModel.input.observe(this) { t(this, it) }
    }

    internal fun attachInput(input: Any?) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            inputModel.input.value = input
        } else {
            pendingInput = input
        }
    }

    /**
     * Ends this screen with its output.
     */
    fun resolve(output: O) {
        (activity as? FlowActivity<*>)?.onFragmentOutcome(this, Result.Success(output))
    }

    /**
     * Leaves this screen without an output, as the back button does.
     */
    fun back() {
        (activity as? FlowActivity<*>)?.onFragmentOutcome(this, Result.Failure(FlowBackException()))
    }

    /**
     * Abandons the flow from this screen.
     */
    fun cancel() {
        (activity as? FlowActivity<*>)?.onFragmentOutcome(this, Result.Failure(FlowCancelException()))
    }

    /**
     * Opens the web page at url, e.g. a help article, in the browser.
     */
    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        private val NO_INPUT = Any()

        /**
         * Hands an observed input to the fragment.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun t(fragment: FlowFragment<*, *>, value: Any?) {
            (fragment as FlowFragment<Any?, Any?>).onInputAttached(value)
        }
    }
}
