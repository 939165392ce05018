/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package dashboard

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
