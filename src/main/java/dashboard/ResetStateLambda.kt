/*
 * Shows the confirm screen again and hides the confirmed and expired states. It does this by
 * copying the UI state and storing the copy in both the field and its LiveData.
 */
package dashboard

import kotlin.jvm.internal.Lambda

internal class ResetStateLambda(val fragment: DashboardFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val uiState = viewModel.uiState.copy(
                showConfirmScreen = true,
                showConfirmedState = false,
                showExpiredState = false
        )
        viewModel.uiState = uiState
        viewModel.uiStateLiveData.value = uiState
    }
}
