/*
 * Maps a shown progress state to a parcelable state that carries its value, and a hidden one to a
 * paused state.
 */
package app.flow

import app.flow.NavState.ProgressState

object ActionToEffectMapper3 : (ProgressState) -> NavState {
    override fun invoke(state: ProgressState) = when (state) {
        is ProgressState.ProgressShown -> NavState.ParcelableState(state.value)
        is ProgressState.ProgressHidden -> NavState.PausedState(Unit)
    }
}
