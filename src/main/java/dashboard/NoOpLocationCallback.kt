/*
 * Location callback that ignores every location it receives.
 */
package dashboard

import android.location.Location

val NoOpLocationCallback: (Location) -> Unit = {}
