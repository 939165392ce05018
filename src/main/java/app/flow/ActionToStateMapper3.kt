/*
 * Converts an ImportState into a NavState: ImportPending's value is asserted non-null and wrapped
 * in ParcelableState, while ImportSelection's value goes into ContentState unchanged.
 */
package app.flow

import app.flow.NavState.ImportState
import app.flow.NavState.ImportState.ImportPending
import app.flow.NavState.ImportState.ImportSelection

object ActionToStateMapper3 : (ImportState) -> NavState {
    override fun invoke(p1: ImportState) = when(p1) {
        is ImportPending -> NavState.ParcelableState(p1.value!!)
        is ImportSelection -> NavState.ContentState(p1.value)
    }
}
