// Stand-in for the Ixrerex SDK's default UI: an ID check in which the driver enters the date of birth shown on the customer's ID; no camera, document or face scan.
package com.ixrerex.defaultui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.ixrerex.listeners.IxrerexLifecycleCallback
import app.ixrerex.listeners.IxrerexResultObserver
import app.ixrerex.listeners.IxrerexRunnable
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.result.IxrerexResult
import ixrerex.dui.b_2
import ixrerex.ui.SessionViewModel
import ixrerex.ui.SessionViewModelFactory
import routing.RouteController
import routing.RouteDestination

class IxrerexActivity : ComponentActivity() {
    lateinit var viewModel: SessionViewModel
        private set
    val routeController = RouteController()

    private lateinit var stepTitle: TextView
    private lateinit var dateOfBirth: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ixrerex_activity)
        stepTitle = requireViewById(R.id.ixrerex_step_title)
        dateOfBirth = requireViewById(R.id.ixrerex_date_of_birth)

        val token = intent.getStringExtra(EXTRA_TOKEN) ?: ""
        viewModel = ViewModelProvider(
            this,
            SessionViewModelFactory(this, token, IxrerexDataCenter.US, 0, application)
        )[SessionViewModel::class.java]

        routeController.addOnDestinationChangedListener(IxrerexLifecycleCallback(this))
        viewModel.result.observe(this, IxrerexResultObserver(this, 0))
        viewModel.error.observe(this, IxrerexResultObserver(this, 1))
        viewModel.step.observe(this, IxrerexResultObserver(this, 2))

        requireViewById<Button>(R.id.ixrerex_confirm).setOnClickListener { IxrerexRunnable(this, 0).run() }
        requireViewById<Button>(R.id.ixrerex_cancel).setOnClickListener { IxrerexRunnable(this, 1).run() }
        window.decorView.post(IxrerexRunnable(this, 2))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.cancel()
    }

    private fun finishWith(result: IxrerexResult) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"
        const val EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT"

        /** The screen changed: shows its title, and the entry only on the document step. */
        @JvmStatic
        fun s(activity: IxrerexActivity, controller: RouteController, destination: RouteDestination, arguments: Bundle?) {
            activity.stepTitle.text = destination.label
            val documentStep = destination.id == IxrerexScanStep.DOCUMENT.ordinal
            activity.requireViewById<View>(R.id.ixrerex_document_step).visibility = if (documentStep) View.VISIBLE else View.GONE
        }

        /** The session ended with its result. */
        @JvmStatic
        fun n(activity: IxrerexActivity, result: IxrerexResult) = activity.finishWith(result)

        /** The session ended with an error. */
        @JvmStatic
        fun m(activity: IxrerexActivity, error: IxrerexError) = activity.finishWith(IxrerexResult.failure(error))

        /** The session moved to a step. */
        @JvmStatic
        fun j(activity: IxrerexActivity, event: b_2.b_3) {
            val label = when (event.step) {
                IxrerexScanStep.DOCUMENT -> activity.getString(R.string.ixrerex_step_document)
                IxrerexScanStep.FINISHED -> activity.getString(R.string.ixrerex_step_finished)
                else -> event.step.name
            }
            activity.routeController.navigate(RouteDestination(event.step.ordinal, label))
        }

        /** Confirm: hands the entered date of birth to the session. */
        @JvmStatic
        fun r(activity: IxrerexActivity) {
            if (!activity.viewModel.submitDateOfBirth(activity.dateOfBirth.text.toString())) {
                activity.dateOfBirth.error = activity.getString(R.string.ixrerex_date_of_birth_invalid)
            }
        }

        /** Cancel. */
        @JvmStatic
        fun p(activity: IxrerexActivity) = activity.viewModel.cancel()

        /** Starts the session. */
        @JvmStatic
        fun o(activity: IxrerexActivity) = activity.viewModel.start()
    }
}
