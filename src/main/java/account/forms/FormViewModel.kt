/*
 * ViewModel holding replaceable live data of ChangePasswordContext for observers to watch.
 */
package account.forms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.flow.ChangePasswordContext

class FormViewModel : ViewModel() {
    var stateLiveData = MutableLiveData<ChangePasswordContext>()
}
