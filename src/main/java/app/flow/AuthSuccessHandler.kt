/*
 * Handles a login that carries no payload. It passes the controller's logger and
 * DefaultStateFactory2 to recordEvent, tracks one AnalyticsEvent2 on two sinks and flushes both,
 * then returns ContextEmpty holding the Unit input.
 */
package app.flow

import app.services.ServiceLocator
import app.tracking.AnalyticsEvent2
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.flow.LoginFlowController

internal class AuthSuccessHandler(private val controller: LoginFlowController): (Unit) -> CheckoutFlowState.ContextHolder
{
    override fun invoke(auth: Unit): CheckoutFlowState.ContextHolder
    {
        recordEvent(controller.logger, DefaultStateFactory2);
        val sinks = ServiceLocator.analyticsHub();
        val event = AnalyticsEvent2();
        sinks.sinkA.track(event);
        sinks.sinkB.track(event);
        sinks.flushA.flush();
        sinks.flushB.flush();
        return CheckoutFlowState.ContextHolder.ContextEmpty(auth);
    }
}
