package com.elvivan.flowkit

/**
 * A state of a flow controller's state machine. The controller dispatches each state and moves to
 * the state that the dispatch yields; a state that is to survive recreation is also Parcelable.
 */
interface FlowState
