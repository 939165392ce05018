/*
 * Composable builders that turn enabled and selected flags into a color state, one each for
 * status, route and offer elements.
 */
package dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface OfferStateFactory {
   @Composable
   fun buildStatusState(enabled: Boolean, selected: Boolean): State<Color>

   @Composable
   fun buildRouteState(enabled: Boolean, selected: Boolean): State<Color>

   @Composable
   fun buildOfferState(enabled: Boolean, selected: Boolean): State<Color>
}
