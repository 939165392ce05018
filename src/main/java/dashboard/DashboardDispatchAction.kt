package dashboard

class DashboardDispatchAction(
    private val fragment: DashboardFragment
): (() -> Unit) {
    /**
     * Callback form of the view model's dispatch, taking no arguments.
     */
    override fun invoke() {
        fragment.viewModel.dispatch()
    }

}
