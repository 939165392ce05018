/*
 * Returns a CenteredBoxModifier sized to the platform's minimum touch target when that enforcement
 * is on in the current composition. Otherwise it returns the empty Modifier.
 */
package dashboard

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration

object ShimmerModifierFactory {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun create(): Modifier = if (LocalMinimumTouchTargetEnforcement.current) CenteredBoxModifier(LocalViewConfiguration.current.minimumTouchTargetSize) else Modifier
}
