/*
 * Branches on the terms answer. True calls goOnline2 with the captured delivery and map
 * instructions. False shows the terms-declined dialog and passes its result through
 * TermsDeclinedResultLambda.
 */
package dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.dashboard.DashboardFlowController
import app.dialogs.TermsDeclinedDialogFragment
import flow.Delivery
import flow.MapInstructions
import kotlin.jvm.internal.Lambda

internal class DeliveryConfirmLambda(
    private val controller: DashboardFlowController,
    private val delivery: Delivery,
    private val taskInfo: MapInstructions
) : Lambda<Promise<*>>(1), (Boolean) -> Promise<*> {
    override fun invoke(accepted: Boolean): Promise<*> {
        return if (accepted)
            controller.goOnline2(delivery, taskInfo)
        else
            controller.showFragment(TermsDeclinedDialogFragment()).map { TermsDeclinedResultLambda(it) }
    }
}
