package dashboard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutines that the dashboard's view-state observer (DashboardStateObserver) launches on the fragment's
 * lifecycle scope, each a block of the fragment's own steps. The completion is the launch's.
 */

/** Publishes that the driver is online (emitTrue). */
class DashboardEmitTrueCoroutine(private val fragment: DashboardFragment, completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.emitTrue() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Publishes that the driver is offline (emitFalse). */
class DashboardEmitFalseCoroutine(private val fragment: DashboardFragment, completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.emitFalse() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Opens the help flow from the dashboard. */
class ShowHelpCoroutine(private val fragment: DashboardFragment, completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        fragment.resolve(DashboardResult.Navigate(DashboardDestination.ShowHelp))
}

/** After a closed dialog the dashboard loads the driver's job again. */
class ErrorRecoveryAction(private val fragment: DashboardFragment, completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        fragment.resolve(DashboardResult.Navigate(DashboardDestination.RetryLoad))
}
