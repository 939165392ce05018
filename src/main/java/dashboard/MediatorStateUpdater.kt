/*
 * Observer callback that rebuilds the mediator's combined state whenever the Boolean source emits.
 */
package dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class MediatorStateUpdater(val result: MediatorLiveData<DashboardState>, val viewModel: DashboardViewModel, boolLive: MutableLiveData<Boolean>, stateLive: MutableLiveData<DashboardState>) : Function1<Boolean?, Unit> {

    val boolLive: LiveData<Boolean> = boolLive
    val stateLive: LiveData<DashboardState> = stateLive

    /**
     * The Boolean received is not used; combineViewState reads both LiveData sources itself.
     */
    override fun invoke(b: Boolean?) {
        result.value = viewModel.combineViewState(boolLive, stateLive)
    }
}
