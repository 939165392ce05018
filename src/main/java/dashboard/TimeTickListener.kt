package dashboard

class TimeTickListener(val fragment: DashboardFragment) : (Long) -> Unit {
    override fun invoke(time: Long) {
        // The activity is null after the fragment detaches, so such ticks are dropped.
        fragment.activity?.runOnUiThread(TickRunnable(time, fragment, 1))
    }
}
