package screens

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the dashboard screen opens on: the home of a signed-in driver, or the signed-out state. */
enum class DashboardScreen {
    Home,
    SignedOut,
}

/** The dashboard fragment's input. */
@Parcelize
data class DashboardScreenContext(val screen: DashboardScreen) : Parcelable
