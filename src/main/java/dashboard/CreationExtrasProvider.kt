/*
 * Supplies CreationExtras for creating view models, taken from a lazily resolved
 * ViewModelStoreOwner.
 */
package dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading owner.value resolves the lazy owner on the first call and reuses it after that.
        val ownerValue: Any? = owner.value
        if (ownerValue is HasDefaultViewModelProviderFactory) {
            return ownerValue.defaultViewModelCreationExtras
        }
        // An owner without a default factory gets empty extras rather than null.
        return (CreationExtras.Empty as CreationExtras)
    }
}
