/*
 * Implements AlertPresenter on top of whatever activity is assigned to the activity property. It
 * uses one lazily built BlockingProgressDialog that showProgress and hideProgress toggle. It also
 * shows fragment dialogs whose outcome is watched through a DialogViewModel and settles a Promise.
 * The activity must be set before any dialog or view-model use. showError maps the error to text
 * and then opens a simple dialog.
 */
package app.dialogs

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.delivery.offers.ToastHelper
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.reject

class UiControlDelegation : AlertPresenter {
    private val logger by lazy { Logger("UIControlDelegation") }
    /**
     * Built on the first show or hide while an activity is set, then reused; its showing flag
     * stops repeated calls from showing or dismissing twice.
     */
    private var progressDialog: BlockingProgressDialog? = null
    var activity: AppCompatActivity? = null
    /**
     * The activity must be non-null on first access or the !! throws. Because it is lazy, the
     * model stays tied to that first activity even if activity changes later.
     */
    val viewModel by lazy { ViewModelProvider(activity!!).get(DialogViewModel::class.java) }

    override fun hideProgress() {
        // A holder built here starts with showing false, so this call dismisses nothing.
        if (progressDialog == null && activity != null) {
            progressDialog = BlockingProgressDialog(activity!!)
        }
        progressDialog?.let {
            if (it.showing) {
                it.showing = false
                // if the activities of the context is finishing or destroyed, don't dismiss the dialog
                val activity = it.context
                // Dismiss is skipped for a finishing or destroyed activity, but showing has
                // already been cleared.
                val isDirty = (activity is Activity && (activity.isFinishing || activity.isDestroyed))
                if (!isDirty)
                    it.dialog.dismiss()
            }
        }
    }

    override fun showProgress() {
        if (progressDialog == null && activity != null) {
            progressDialog = BlockingProgressDialog(activity!!)
        }
        progressDialog?.let {
            // A second call while showing is a no-op, so the dialog is never shown twice.
            if (!it.showing) {
                it.showing = true
                ToastHelper.setHidden(it.progressBar, false)
                it.dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.dialog.show()
            }
        }
    }

    override fun showDialog(
        title: String,
        message: String,
        positiveButtonTitle: String?,
        negativeButtonTitle: String?,
        neutralButtonTitle: String?
    ) : Promise<DialogResult> {
        return Promise<DialogResult>(onMainThread { resolver ->
            this.activity?.let { activity ->
                val dialog: AlertDialogFragment = if (positiveButtonTitle == null || negativeButtonTitle == null) {
                    AlertDialogFragment.newInstanceSimpleDialog(title, message, positiveButtonTitle)
                } else {
                    AlertDialogFragment.newInstanceDialog(title, message, positiveButtonTitle, negativeButtonTitle, neutralButtonTitle)
                }
                // Each call adds another observer, bound to the activity's lifecycle and given
                // this call's resolver.
                viewModel.result.observe(activity, DialogResultObserver(resolver, this))
                // Dismiss any dialog still shown under the same tag before showing the new one
                activity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)?.let {
                    (it as? AlertDialogFragment)?.dismissAllowingStateLoss()
                }
                dialog.show(activity.supportFragmentManager, FRAGMENT_TAG)
            } ?: reject(resolver, Exception("Error creating dialog"))
        })
    }

    /** Shows [dialog]; the promise carries the result that it posts. */
    fun showDialog(dialog: BaseBindingDialogFragment<*>): Promise<DialogResult> = Promise(onMainThread(DialogShowAction(this, dialog)))

    /**
     * Flows reach their dialogs from the thread that settled their promise; the dialog is shown on the main thread,
     * and an error there rejects the promise.
     */
    private fun <T> onMainThread(show: (Resolver<T>) -> Unit): (Resolver<T>) -> Unit = { resolver ->
        val body = { try { show(resolver) } catch (error: Throwable) { resolver.reject(error) } }
        if (Looper.myLooper() == Looper.getMainLooper()) body() else Handler(Looper.getMainLooper()).post(body)
    }

    override fun showError(reason: String?, error: Throwable): Promise<*> {
        // With no activity the context is null, so the mapped title and message are empty strings.
        val (title, message) = mapErrorToMessage(
            error,
            activity?.applicationContext,
            logger, reason)
        logger.recordEvent(ViewModelFactory)
        // No button titles are passed, so the simple-dialog branch is taken.
        val promise = showDialog(title, message)
        return promise
    }

    companion object {
        /**
         * The same tag is used for every dialog, which lets the lookup before each show find the
         * previous one.
         */
        const val FRAGMENT_TAG = "DIALOG_FRAGMENT_TAG_UIControlDelegation"
    }
}
