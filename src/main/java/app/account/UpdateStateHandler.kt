package app.account

import app.flow.EarningsReportContext

/**
 * The assignment is skipped when the report is equal, so observers are not notified again for the
 * same data, and when the driver has picked another week than the [weeks] loaded (its answer
 * landing after the picked week's).
 */
class UpdateStateHandler internal constructor(private val owner: EarningsReportFragment, private val weeks: Long) : Function1<EarningsReportContext, Unit> {
    override fun invoke(it: EarningsReportContext) {
        with(owner.viewModel) {
            if (formLiveData.value != it && (lastUpdatedLiveData.value ?: 0L) == weeks) {
                // Posted: the report's promise settles on the API client's thread.
                formLiveData.postValue(it)
            }
        }
    }
}
