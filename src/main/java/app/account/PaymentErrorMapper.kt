package app.account

import app.flow.MultifactorContext
import app.flow.NavState
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.account.AccountFlowController
import com.telvaria.live.api.errors.TelvariaApiError
import kotlin.jvm.functions.Function1

internal class PaymentErrorMapper(
    private val state: MultifactorContext, private val controller: AccountFlowController,
    private val request: NavState
) : Function1<Throwable, Promise<NavState.DownloadState>> {
    /**
     * Every error must be a TelvariaApiError or the cast throws; an invalid code skips the dialog
     * and returns to the form.
     */
    override fun invoke(err: Throwable): Promise<NavState.DownloadState> = if ((err as TelvariaApiError) is TelvariaApiError.DriverInvalidVerificationCode) {
        Promise.value(NavState.DownloadState.DownloadItem(MultifactorContext(email = state.email, phone = state.phone, otp = state.otp, err = err)))
    } else controller.showError(request.toString(), err).map(ErrorStateMapper(state, err))
}
