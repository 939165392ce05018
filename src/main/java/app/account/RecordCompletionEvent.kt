/*
 * Callback that records a VehicleSaveEvent, built by ReportDetailFactory, on the onboarding
 * fragment's logger.
 */
package app.account

import com.elvivan.logging.analytics.firebase.recordEvent

@Suppress("FunctionName")
fun RecordCompletionEvent(owner: OnBoardingAccountFragment): (Unit) -> Unit =
    { _: Unit ->
        owner.logger.recordEvent(ReportDetailFactory())
    }
