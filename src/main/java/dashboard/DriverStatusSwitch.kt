/*
 * Wraps the icon switch for the dashboard's online/offline control, and builds its colours through
 * IconSwitchDefaults.
 */
package dashboard

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The dashboard's online/offline switch: an [IconSwitch] showing [iconRes] on its thumb. */
@Composable
fun DriverStatusSwitch(
    checked: Boolean,
    @DrawableRes iconRes: Int,
    onCheckedChange: ((Boolean) -> Unit)?,
    colors: IconSwitchColors,
) {
    // iconRes goes to IconSwitch's size parameter and colors to its state parameter. A null
    // onCheckedChange is passed on as it is.
    IconSwitch(checked = checked, size = iconRes, onCheckedChange = onCheckedChange, state = colors)
}

/**
 * Passes all eight values by position, in the same order as IconSwitchDefaults.colors takes them,
 * so none of that function's defaults apply.
 */
@Composable
fun driverStatusSwitchColors(
    checkedThumbColor: Color,
    checkedTrackColor: Color,
    checkedIconColor: Color,
    checkedTrackAlpha: Float,
    uncheckedThumbColor: Color,
    uncheckedTrackColor: Color,
    uncheckedIconColor: Color,
    uncheckedTrackAlpha: Float,
): IconSwitchColors = IconSwitchDefaults.colors(
    checkedThumbColor,
    checkedTrackColor,
    checkedIconColor,
    checkedTrackAlpha,
    uncheckedThumbColor,
    uncheckedTrackColor,
    uncheckedIconColor,
    uncheckedTrackAlpha,
)
