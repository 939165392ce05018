/*
 * Turns a failure from the account onboarding flow into an alert on the given fragment, and
 * returns a Promise<Unit> that the caller can chain on.
 */
package app.account

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.asVoid
import reporting.ErrorReporter
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.endpoints.StripeException
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.util.StripeTokenException

class AccountErrorHandler(
    private val fragment: OnBoardingAccountFragment
) : (Throwable) -> Promise<Unit> {

    override fun invoke(it: Throwable): Promise<Unit> {
        // Branches match from top to bottom, and anything that is neither type falls through to
        // the fragment's generic showError.
        return when (it) {
            is StripeException -> {
                // Stripe failures are also reported, wrapped in StripeTokenException, before the
                // alert is shown.
                ErrorReporter.getInstance().recordException(StripeTokenException(it))

                fragment
                    .showAlert(
                        fragment.getString(R.string.stripe_error_title),
                        fragment.getString(R.string.stripe_error_message)
                    )
                    .asVoid()
            }
            is TelvariaApiError -> {
                fragment
                    .showAlert(
                        fragment.getString(R.string.link_error_title),
                        fragment.getString(R.string.link_error_message)
                    )
                    .asVoid()
            }
            else -> fragment.showError(it, null).asVoid()
        }
    }
}
