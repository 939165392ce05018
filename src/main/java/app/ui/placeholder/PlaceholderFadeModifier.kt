/*
 * Provides a placeholder modifier that falls back to theme defaults. The public placeholder
 * renames its arguments and forwards them to the private placeholderModifier. Inside composed,
 * that function resolves an unspecified color and a null shape from MaterialTheme. It then applies
 * the Accompanist placeholder with the given highlight and fade specs. Both fade specs default to
 * spring animations.
 */
package app.ui.placeholder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import com.google.accompanist.placeholder.placeholder as accompanistPlaceholder
import com.google.accompanist.placeholder.PlaceholderHighlight

/**
 * Shows a placeholder over the content while visible is true. An unspecified color and a null
 * shape take the theme's values at composition.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null,
    placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = PlaceholderSpacingLambda,
    contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = PlaceholderSpacingAltLambda
): Modifier {
    return placeholderModifier(
        visible = visible,
        placeholderColor = color,
        shape = shape,
        placeholderBrush = highlight,
        placeholderFadeTransitionSpec = placeholderFadeTransitionSpec,
        contentFadeTransitionSpec = contentFadeTransitionSpec
    )
}

private fun Modifier.placeholderModifier(
    visible: Boolean,
    placeholderColor: Color,
    placeholderFadeTransitionSpec: @Composable (Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>),
    contentFadeTransitionSpec: @Composable (Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>),
    placeholderBrush: PlaceholderHighlight?,
    shape: Shape?
): Modifier {
    // composed is needed because MaterialTheme is read during composition, so the defaults follow
    // the theme wherever the modifier is used.
    return composed {
        // An unspecified color becomes contentColorFor(surface) at 10% alpha, composited over
        // surface.
        val composedModifier: Color =
            if (placeholderColor == Color.Unspecified) {
                val materialColors = MaterialTheme.colors
                val material: Color = materialColors.surface
                contentColorFor(material)
                    .copy(alpha = 0.1f)
                    .compositeOver(material)
            } else {
                placeholderColor
            }

        // A null shape falls back to the theme's small shape.
        val finalShape: Shape = shape ?: MaterialTheme.shapes.small

        // Built on a fresh Modifier. composed places the result where it stands in the receiver's
        // chain.
        Modifier.accompanistPlaceholder(
            visible = visible,
            color = composedModifier,
            shape = finalShape,
            highlight = placeholderBrush,
            placeholderFadeTransitionSpec = placeholderFadeTransitionSpec,
            contentFadeTransitionSpec = contentFadeTransitionSpec
        )
    }
}
