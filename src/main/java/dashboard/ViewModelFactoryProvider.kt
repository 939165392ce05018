/*
 * Chooses the ViewModelProvider.Factory for creating view models. The lazily resolved owner's
 * default factory is preferred, and the fragment's default factory is the fallback.
 */
package dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner on the first call.
        val ownerValue: Any? = owner.value
        if (ownerValue is HasDefaultViewModelProviderFactory) {
            val ownerFactory = ownerValue.defaultViewModelProviderFactory
            // An owner that has a default factory but returns null for it also falls through to
            // the fragment's factory.
            if (ownerFactory != null) {
                return ownerFactory
            }
        }
        // This line is reached when the owner lacks HasDefaultViewModelProviderFactory or its
        // factory is null.
        return fragment.defaultViewModelProviderFactory
    }
}
