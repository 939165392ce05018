/*
 * Observer callback that recomputes the mediator's value from both sources through
 * combineViewState whenever the state source emits.
 */
package dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class LiveStateCombiner(val result: MediatorLiveData<DashboardState>, val viewModel: DashboardViewModel, boolLive: MutableLiveData<Boolean>, stateLive: MutableLiveData<DashboardState>) : Function1<DashboardState?, Unit> {

    val boolLive: LiveData<Boolean> = boolLive
    val stateLive: LiveData<DashboardState> = stateLive

    /**
     * The emitted state is ignored; both sources are read through the stored LiveData views
     * instead.
     */
    override fun invoke(state: DashboardState?) {
        result.value = viewModel.combineViewState(boolLive, stateLive)
    }
}
