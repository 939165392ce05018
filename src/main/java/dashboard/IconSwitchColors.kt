/*
 * Supplies the icon switch's colours for each enabled and checked state. IconSwitchDefaults.colors
 * folds each track alpha into its track colour and builds a DefaultIconSwitchColors. The three
 * getters of that class each pick the checked or unchecked colour, fade it when the switch is
 * disabled, and wrap the result in a State that follows the latest value across recompositions.
 */
package dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** The colours of an [IconSwitch]'s track, thumb and icon in each of its states. */
interface IconSwitchColors {
    @Composable
    fun trackColor(enabled: Boolean, checked: Boolean): State<Color>

    @Composable
    fun thumbColor(enabled: Boolean, checked: Boolean): State<Color>

    @Composable
    fun iconColor(enabled: Boolean, checked: Boolean): State<Color>
}

object IconSwitchDefaults {
    /** A disabled switch draws its colours at this alpha. */
    private const val DisabledAlpha = 0.38f

    /**
     * Each track alpha is folded into its track colour here. With the defaults, the checked track
     * is the checked thumb colour at alpha 0.5, and the unchecked track stays fully opaque.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = Color(0xFF43A047),
        checkedTrackColor: Color = checkedThumbColor,
        checkedIconColor: Color = Color.Black,
        checkedTrackAlpha: Float = 0.5f,
        uncheckedThumbColor: Color = Color.White,
        uncheckedTrackColor: Color = Color(0xFFBDBDBD),
        uncheckedIconColor: Color = Color.Gray,
        uncheckedTrackAlpha: Float = 1.0f,
    ): IconSwitchColors = DefaultIconSwitchColors(
        checkedThumbColor,
        checkedTrackColor.copy(alpha = checkedTrackAlpha),
        checkedIconColor,
        uncheckedThumbColor,
        uncheckedTrackColor.copy(alpha = uncheckedTrackAlpha),
        uncheckedIconColor,
        DisabledAlpha,
    )
}

@Immutable
private class DefaultIconSwitchColors(
    private val checkedThumbColor: Color,
    private val checkedTrackColor: Color,
    private val checkedIconColor: Color,
    private val uncheckedThumbColor: Color,
    private val uncheckedTrackColor: Color,
    private val uncheckedIconColor: Color,
    private val disabledAlpha: Float,
) : IconSwitchColors {
    /**
     * rememberUpdatedState keeps one State per call site and refreshes its value on each
     * recomposition, so a change of enabled or checked reaches readers through the same State.
     */
    @Composable
    override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> =
        rememberUpdatedState(pick(enabled, if (checked) checkedTrackColor else uncheckedTrackColor))

    @Composable
    override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> =
        rememberUpdatedState(pick(enabled, if (checked) checkedThumbColor else uncheckedThumbColor))

    @Composable
    override fun iconColor(enabled: Boolean, checked: Boolean): State<Color> =
        rememberUpdatedState(pick(enabled, if (checked) checkedIconColor else uncheckedIconColor))

    /**
     * A disabled colour keeps its hue and scales its alpha. For example, the default checked track
     * at 0.5 becomes 0.5 × 0.38 = 0.19, and the unchecked track at 1.0 becomes 0.38.
     */
    private fun pick(enabled: Boolean, color: Color): Color =
        if (enabled) color else color.copy(alpha = color.alpha * disabledAlpha)
}
