/*
 * Holds twelve colors, one for each pairing of background, content or border with the active,
 * inactive, hovered and disabled cases, and turns an enabled/active flag pair into Compose State.
 * Each build method reads one family: buildOfferState reads the border colors, buildRouteState the
 * content colors and buildStatusState the background colors. The two flags choose within that
 * family the same way in all three methods. rememberUpdatedState returns a State that each
 * recomposition refreshes with the newly chosen color. equals and hashCode cover all twelve
 * colors, so instances built from the same colors compare equal.
 */
package dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents the background, content and border colors used in composables in different states.
 */
internal class ButtonColors internal constructor(
    val backgroundActiveColor: Color,
    val contentActiveColor: Color,
    val borderActiveColor: Color,
    val backgroundInactiveColor: Color,
    val contentInactiveColor: Color,
    val borderInactiveColor: Color,
    val backgroundHoveredColor: Color,
    val contentHoveredColor: Color,
    val borderHoveredColor: Color,
    val backgroundDisabledColor: Color,
    val contentDisabledColor: Color,
    val borderDisabledColor: Color
) : OfferStateFactory{
    @Composable
    override fun buildOfferState(enabled: Boolean, active: Boolean): State<Color> {
        // Worked cases: enabled=true with active=false gives borderInactiveColor, and
        // enabled=false with active=true gives borderHoveredColor. In all three methods the
        // hovered colors are picked only when enabled is false.
        val targetValue = if (enabled) {
            if (active) {
                borderActiveColor
            } else {
                borderInactiveColor
            }
        } else {
            if (active) {
                borderHoveredColor
            } else {
                borderDisabledColor
            }
        }
        // rememberUpdatedState keeps one State per call site across recompositions and writes the
        // latest targetValue into it, so readers see a flag change without getting a new State
        // object.
        return rememberUpdatedState(targetValue)
    }

    @Composable
    override fun buildRouteState(enabled: Boolean, active: Boolean): State<Color> {
        val targetValue = if (enabled) {
            if (active) {
                contentActiveColor
            } else {
                contentInactiveColor
            }
        } else {
            if (active) {
                contentHoveredColor
            } else {
                contentDisabledColor
            }
        }
        return rememberUpdatedState(targetValue)
    }

    @Composable
    override fun buildStatusState(enabled: Boolean, active: Boolean): State<Color> {
        val targetValue = if (enabled) {
            if (active) {
                backgroundActiveColor
            } else {
                backgroundInactiveColor
            }
        } else {
            if (active) {
                backgroundHoveredColor
            } else {
                backgroundDisabledColor
            }
        }
        return rememberUpdatedState(targetValue)
    }

    /**
     * Compares every one of the twelve colors; the checks run in a different order from the
     * constructor but cover the same set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is ButtonColors) return false
        if (backgroundActiveColor != other.backgroundActiveColor) return false
        if (contentActiveColor != other.contentActiveColor) return false
        if (backgroundInactiveColor != other.backgroundInactiveColor) return false
        if (contentInactiveColor != other.contentInactiveColor) return false
        if (backgroundHoveredColor != other.backgroundHoveredColor) return false
        if (contentHoveredColor != other.contentHoveredColor) return false
        if (backgroundDisabledColor != other.backgroundDisabledColor) return false
        if (contentDisabledColor != other.contentDisabledColor) return false
        if (borderActiveColor != other.borderActiveColor) return false
        if (borderInactiveColor != other.borderInactiveColor) return false
        if (borderHoveredColor != other.borderHoveredColor) return false
        if (borderDisabledColor != other.borderDisabledColor) return false

        return true
    }

    /**
     * Folds the same twelve colors with multiplier 31, in the order equals checks them, so equal
     * instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = backgroundActiveColor.hashCode()
        result = 31 * result + contentActiveColor.hashCode()
        result = 31 * result + backgroundInactiveColor.hashCode()
        result = 31 * result + contentInactiveColor.hashCode()
        result = 31 * result + backgroundHoveredColor.hashCode()
        result = 31 * result + contentHoveredColor.hashCode()
        result = 31 * result + backgroundDisabledColor.hashCode()
        result = 31 * result + contentDisabledColor.hashCode()
        result = 31 * result + borderActiveColor.hashCode()
        result = 31 * result + borderInactiveColor.hashCode()
        result = 31 * result + borderHoveredColor.hashCode()
        result = 31 * result + borderDisabledColor.hashCode()
        return result
    }
}
