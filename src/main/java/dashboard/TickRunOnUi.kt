/*
 * Posts a tick to the UI thread for the fragment. The tick is dropped when no activity is
 * attached.
 */
package dashboard

internal final class TickRunOnUi(private val fragment: DashboardFragment) : Function1<Long, Unit> {
  override fun invoke(long: Long) {
    fragment.activity?.runOnUiThread(TickRunnable(long, fragment, 0))
  }
}
