/*
 * Declares the UI calls that toggle a blocking progress indicator and show error or button
 * dialogs, each dialog's outcome returned as a promise.
 */
package app.dialogs

import com.elvivan.promisekt.Promise

interface AlertPresenter {
    fun hideProgress()
    fun showProgress()
    fun showError(reason: String?, error: Throwable): Promise<*>
    fun showDialog(
        title: String,
        message: String,
        positiveButtonTitle: String? = null,
        negativeButtonTitle: String? = null,
        neutralButtonTitle: String? = null
    ) : Promise<DialogResult>
}
