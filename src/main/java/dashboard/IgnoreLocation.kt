/*
 * Location callback that drops each Location it receives.
 */
package dashboard

import android.location.Location

object IgnoreLocation : (Location) -> Unit {
    override fun invoke(subLocation: Location) {
        // Ignore
    }
}
