package app.base

import com.elvivan.flowkit.FlowState

/**
 * A flow controller whose states, input and output are not narrowed.
 */
typealias BaseFlowController = base.FlowController<FlowState, Any, Any?>
