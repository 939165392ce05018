/*
 * Holds a mutable LiveData into which a DialogResult can be posted and from which it can be
 * observed.
 */
package app.dialogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DialogViewModel : ViewModel() {
    val result = MutableLiveData<DialogResult>()
}
