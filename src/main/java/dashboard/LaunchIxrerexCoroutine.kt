package dashboard

import kotlinx.coroutines.CoroutineScope

internal class LaunchIxrerexCoroutine(
    private val fragment: DashboardFragment,
    private val ixrerexToken: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Starts Ixrerex verification through the fragment's launcher with the captured token.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.ixrerexLauncher.launch(ixrerexToken)
    }
}
