/*
 * When invoked, resolves the given DashboardFragment with JobAction.Idle.
 */
package dashboard

class ResolveDismiss(private val resolver: DashboardFragment) : () -> Unit {
    override fun invoke() {
        resolver.resolve(JobAction.Idle)
    }
}
