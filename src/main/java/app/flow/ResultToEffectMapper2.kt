/*
 * Unwraps an ExportLink into a ParcelableState, asserting its value non-null so that a null value
 * throws.
 */
package app.flow

import app.flow.NavState.ExportState
import app.flow.NavState.ParcelableState

object ResultToEffectMapper2 : (ExportState) -> ParcelableState {
    override fun invoke(p1: ExportState) = when(p1) {
        is ExportState.ExportLink -> ParcelableState(p1.value!!)
    }
}
