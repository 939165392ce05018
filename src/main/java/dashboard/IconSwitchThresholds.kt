package dashboard

import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

/**
 * Both directions use the same threshold: the thumb must pass halfway to change value.
 */
val IconSwitchThresholds: (Boolean, Boolean) -> ThresholdConfig =
    { from, to -> FractionalThreshold(0.5f) }
