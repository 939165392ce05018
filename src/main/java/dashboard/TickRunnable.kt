package dashboard

/**
 * One tick of a future order's confirmation countdown, run on the UI thread: [remaining] is what
 * the countdown has left; [source] says which countdown ticked (0 the dashboard's own, 1 the
 * confirmation banner or action view). When nothing is left the confirmation has run out, and the
 * dashboard shows the order as expired (FutureOrderStateHandler shows the dialog once).
 */
class TickRunnable(val remaining: Long, val fragment: DashboardFragment, val source: Int) : Runnable {
    override fun run() {
        if (remaining <= 0) {
            val viewModel = fragment.viewModel
            viewModel.uiState = viewModel.uiState.copy(showExpiredState = true)
            viewModel.uiStateLiveData.postValue(viewModel.uiState)
        }
    }
}

/** The in-delivery countdown's tick: the same work as [TickRunnable]. */
typealias ElapsedTimeRunnable = TickRunnable
