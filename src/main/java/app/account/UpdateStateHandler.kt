package app.account

import app.flow.EarningsReportContext

/**
 * The assignment is skipped when the report is equal, so observers are not notified again for the
 * same data.
 */
class UpdateStateHandler internal constructor(private val owner: EarningsReportFragment) : Function1<EarningsReportContext, Unit> {
    override fun invoke(it: EarningsReportContext) {
        with(owner.viewModel) {
            if (formLiveData.value != it) {
                // Posted: the report's promise settles on the API client's thread.
                formLiveData.postValue(it)
            }
        }
    }
}
