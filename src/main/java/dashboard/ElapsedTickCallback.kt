/*
 * Hands each elapsed-time tick to the UI thread; dropped without an activity.
 */
package dashboard

class ElapsedTickCallback(val fragment: DashboardFragment) : (Long) -> Unit {
    override fun invoke(elapsedMillis: Long) {
        fragment.activity?.runOnUiThread(ElapsedTimeRunnable(elapsedMillis, fragment, 1))
    }
}
