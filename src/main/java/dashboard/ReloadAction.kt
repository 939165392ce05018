/*
 * Exposes the fragment's reload as a no-argument callback.
 */
package dashboard


class ReloadAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.reload()
    }
}
