/*
 * Animates the swipeable state to the value only when it differs from the current one, suspending
 * until the animation ends.
 */
package dashboard

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
suspend fun swipeableStateCoroutine(value: Any?, state: SwipeableState<Any?>) {
    if (value != state.currentValue)
        state.animateTo(value)
}
