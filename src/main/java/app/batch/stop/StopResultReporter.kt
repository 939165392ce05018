/*
 * Declares one callback per kind of stop outcome. Each takes the stop, task and order IDs as
 * strings, followed by one value that describes the outcome.
 */
package app.batch.stop

import app.flow.PickupOption
import app.flow.ReasonState
import app.flow.ReasonStatus
import app.flow.RecipientVerification
import states.ReturnFailureOption

interface StopResultReporter {
    fun reportBatchStop(stopId: String, taskId: String, orderId: String, status: ReasonStatus)
    fun reportStopKind(stopId: String, taskId: String, orderId: String, verification: RecipientVerification)
    fun reportStopState(stopId: String, taskId: String, orderId: String, option: PickupOption)
    /**
     * The reason parameter is typed as StoreClosed, so no other skip reason can be passed here.
     */
    fun reportStopSkipped(stopId: String, taskId: String, orderId: String, reason: ReturnFailureOption.StoreClosed)
    fun reportStopSignature(stopId: String, taskId: String, orderId: String, state: ReasonState)
}
