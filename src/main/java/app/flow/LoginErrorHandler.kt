package app.flow

import com.elvivan.promisekt.map
import com.telvaria.live.flow.LoginFlowController

// Hands the failure and the current state to the controller and maps the resulting promise.
public class LoginErrorHandler(
    public val controller: LoginFlowController,
    public val state: CheckoutFlowState,
): (Any) -> Any {
    override fun invoke(it: Any): Any {
        // Input that is not a Throwable throws ClassCastException.
        val err = it as Throwable
        // The state's toString text is sent as the status.
        return controller.handleError(
            status = state.toString(),
            error = err
        ).map { LoginEventMapper(it) }
    }
}
