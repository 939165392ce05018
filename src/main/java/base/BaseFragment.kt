package base

import com.elvivan.flowkit.android.FlowFragment

/**
 * A flow screen with input I.
 */
typealias BaseFragment<I> = FlowFragment<I, Any>
