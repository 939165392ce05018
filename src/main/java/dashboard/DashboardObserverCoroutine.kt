/*
 * Copies each emitted online flag into uiState, then republishes that whole state through the view
 * model's LiveData.
 */
package dashboard

suspend fun DashboardFragment.DashboardObserverCoroutine() {
    onlineStatusFlow.collect { markerLoaded ->
        viewModel.uiState = viewModel.uiState.copy(isOnline = markerLoaded)
        viewModel.uiStateLiveData.value = viewModel.uiState
    }
}
