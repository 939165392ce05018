/*
 * Builds the Compose content for the dashboard view when it is invoked as a composable body with a
 * composer and change flags. It either emits the content or tells the composer to skip this group.
 */
package dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.compose.ComposeWrapper
import util.ComposeLambdas

internal final class ComposeContentSetup(
  private val view: ComposeView,
  private val fragment: DashboardFragment,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // The body is skipped only when i masked with 0x0b equals 2 and the composer reports skipping.
    // Otherwise the content is emitted again.
    if ((i and 0x0000000b) != 0x00000002 || !composer.skipping) {
      view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      // The fragment goes into DashboardContentLambda, which is registered under a fixed key and
      // wrapped by ComposeWrapper.
      ComposeWrapper.wrap(ComposeLambdas.composableLambda(composer, 1114124960, DashboardContentLambda(fragment)), composer, 6)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
