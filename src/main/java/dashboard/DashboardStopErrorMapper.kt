/*
 * Turns a failure while completing a stop into an error display, and maps the promise that comes
 * back through ErrorResultMapper.
 */
package dashboard

import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.dashboard.ErrorResultMapper

internal final class DashboardStopErrorMapper(private val controller: DashboardFlowController) : (Throwable) -> Any {
  override fun invoke(err: Throwable): Any {
    // "stopComplete" tags the error with the step that failed.
    return controller.showError("stopComplete", err).map(transform = ErrorResultMapper)
  }
}
