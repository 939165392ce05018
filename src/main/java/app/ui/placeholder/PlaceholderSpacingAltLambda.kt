/*
 * Default content fade spec for the placeholder: a spring with default settings.
 */
package app.ui.placeholder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

/**
 * Ignores the segment's states.
 */
val PlaceholderSpacingAltLambda: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    spring()
}
