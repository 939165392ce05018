/*
 * Keeps the report, error, timestamp and selection state as LiveData, and resolves the selected
 * delivery from that state.
 */
package account.forms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.flow.Delivery
import app.flow.EarningsReportContext

class AccountVehicleViewModel : ViewModel() {
    var formLiveData = MutableLiveData<EarningsReportContext>()
    var errorLiveData = MutableLiveData<Throwable>()
    var lastUpdatedLiveData = MutableLiveData<Long>()
    var selectedIndexLiveData = MutableLiveData<Int>()

    /**
     * Returns null when no index is set, no report or deliveries are loaded, or the index is
     * outside the list.
     */
    fun getSelectedItem(): Delivery? {
        val index = selectedIndexLiveData.value ?: return null
        return formLiveData.value?.deliveries?.let {
            it.getOrNull(index)
        }
    }
}
