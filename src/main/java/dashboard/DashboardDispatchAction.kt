package dashboard

class DashboardDispatchAction(
    private val fragment: DashboardFragment
): (() -> Unit) {
    /**
     * Retries loading the promotions, taking no arguments.
     */
    override fun invoke() {
        fragment.viewModel.fetchPromotions()
    }

}
