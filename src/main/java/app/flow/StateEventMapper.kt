/*
 * Maps each upload state to a navigation state. Pending and selection values are asserted non-null
 * and throw on null, while UploadItem's value passes to DetailState as it is.
 */
package app.flow

import app.flow.NavState.UploadState
import app.flow.NavState.UploadState.UploadPending
import app.flow.NavState.UploadState.UploadItem
import app.flow.NavState.UploadState.UploadSelection

object StateEventMapper : (UploadState) -> NavState {
    override fun invoke(p1: UploadState) = when(p1) {
        is UploadPending -> NavState.ParcelableState(p1.value!!)
        is UploadItem -> NavState.DetailState(p1.value)
        is UploadSelection -> NavState.DetailTaskState(p1.value!!)
    }
}
