/*
 * Resets the dashboard UI first, then calls resolve with JobAction.Stop.
 */
package dashboard

internal class ResumeHandler(private val fragment: DashboardFragment) : () -> Unit {

    override fun invoke() {
        fragment.resetUI()
        fragment.resolve(JobAction.Stop)
    }
}
