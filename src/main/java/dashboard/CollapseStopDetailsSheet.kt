package dashboard

/**
 * A no-argument callback that keeps a reference to the fragment.
 */
class CollapseStopDetailsSheet(private val screen: DashboardFragment) : () -> Unit {

    override fun invoke() {
        screen.stopCardDetailsBottomSheetBehaviour.E(4)
    }

}
