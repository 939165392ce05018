/*
 * Clears stored preferences and returns a reset delivery whatever the confirmed flag holds,
 * because the argument is never read.
 */
package dashboard

import com.telvaria.live.app.AppProxy
import flow.Delivery
import kotlin.jvm.internal.Lambda

internal object LogoutLambda : Lambda<Delivery>(1), (Boolean) -> Delivery {
    override fun invoke(confirmed: Boolean): Delivery {
        AppProxy.instance.preferences.clear()
        return Delivery.Reset.FromDashboard(DashboardResult(DashboardDestination.ResetState))
    }
}
