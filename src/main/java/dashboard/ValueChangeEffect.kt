package dashboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ValueChangeEffect(
    val value: Boolean,
    val valueState: State<Any?>,
    val onValueChanged: (Any?) -> Unit,
    val isToggled: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Runs when the effect enters composition. If value differs from valueState.value, it reports
     * the state's value and flips isToggled.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        if (value != valueState.value) {
            onValueChanged(valueState.value)
            isToggled.value = !isToggled.value
        }

        // There is nothing to release on disposal.
        return NoOpDisposable()
    }
}
