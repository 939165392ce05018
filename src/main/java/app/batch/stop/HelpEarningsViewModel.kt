/*
 * Holds the earnings help items; replacing the items instance would leave existing observers on
 * the old one.
 */
package app.batch.stop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvaria.live.view.help.HelpKnowMoreItem

class HelpEarningsViewModel : ViewModel() {
    var items: MutableLiveData<List<HelpKnowMoreItem>> = MutableLiveData()
}
