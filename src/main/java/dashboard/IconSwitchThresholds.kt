/*
 * Swipe thresholds for IconSwitch: in either direction, the thumb settles on the target past half
 * the range.
 */
package dashboard

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
val IconSwitchThresholds: (Boolean, Boolean) -> ThresholdConfig =
    { from, to -> FractionalThreshold(0.5f) }
