/*
 * Confirms a future order by resolving the state's confirmation with the view model's last
 * location; it throws if confirmation is null.
 */
package dashboard

import kotlin.jvm.internal.Lambda

internal class FutureOrderSchedulerLambda(val fragment: DashboardFragment, val state: FutureOrderConfirmationState) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val location = fragment.viewModel.lastLocation
        fragment.resolve(JobAction.FutureOrderConfirmed(state.confirmation!!, location))
    }
}
