package dashboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class ValueChangeEffect(
    val value: Boolean,
    val valueState: d0.r0_2<Any?>,
    val onValueChanged: (Any?) -> Unit,
    val isToggled: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Runs when the effect enters composition. If value differs from valueState.c(), it reports
     * the state's value and flips isToggled.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        if (value != valueState.c()) {
            onValueChanged(valueState.c())
            isToggled.value = !isToggled.value
        }

        // There is nothing to release on disposal.
        return NoOpDisposable()
    }
}
