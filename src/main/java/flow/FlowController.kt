package flow

import app.flow.NavState

/**
 * The flow controller of the account screens: NavState states, no input, any output.
 */
typealias FlowController = base.FlowController<NavState, Unit, Any>
