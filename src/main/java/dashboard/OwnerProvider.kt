/*
 * Supplies a ViewModelStoreOwner by taking the fragment from a FragmentProvider.
 */
package dashboard

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // A Fragment implements ViewModelStoreOwner, so this cast holds for any fragment the
        // provider returns.
        return fragmentProvider() as ViewModelStoreOwner
    }
}
