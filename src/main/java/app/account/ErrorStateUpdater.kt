/*
 * Posts each failure to the earnings report view model's error LiveData.
 */
package app.account

class ErrorStateUpdater(private val fragment: EarningsReportFragment) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = p1.let(fragment.viewModel.errorLiveData::postValue)
}
