/*
 * Cancels a future-order confirmation with the reason "scheduling_conflict" and the last location;
 * it throws if the state's confirmation is null.
 */
package dashboard

import kotlin.jvm.internal.Lambda

internal class SchedulingConflictLambda(val fragment: DashboardFragment, val state: FutureOrderConfirmationState) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val location = fragment.viewModel.lastLocation
        fragment.resolve(JobAction.FutureOrderConfirmationCancelled(state.confirmation!!, location, "scheduling_conflict"))
    }
}
