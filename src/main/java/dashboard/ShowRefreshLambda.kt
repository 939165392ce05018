/*
 * Takes no arguments and asks ReservationRequests to show its refresh for the captured fragment.
 */
package dashboard

import kotlin.jvm.internal.Lambda
import util.ReservationRequests

internal class ShowRefreshLambda(val fragment: DashboardFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ReservationRequests.showRefresh(fragment)
    }
}
