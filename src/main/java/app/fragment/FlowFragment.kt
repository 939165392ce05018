package app.fragment

/**
 * The flow screen of flowkit.
 */
typealias FlowFragment<I, O> = com.elvivan.flowkit.android.FlowFragment<I, O>
