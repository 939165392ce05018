package com.elvivan.flowkit

/**
 * The input that a flow is started with by another flow: the context its first state is created
 * from, under a name of the starting flow.
 */
interface FlowInput {
    val context: Any?
}
