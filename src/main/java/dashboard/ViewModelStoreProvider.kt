/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved here on the first call and reused after that.
        return owner.value.viewModelStore
    }
}
