package flow

import com.elvivan.flowkit.android.FlowFragment

/**
 * The flow screen of flowkit.
 */
typealias BaseFlowFragment<I, O> = FlowFragment<I, O>
