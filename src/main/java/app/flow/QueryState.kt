package app.flow

/**
 * An order cancellation that the server reported (the job's events): the flow's steps name it so
 * (ActionEffectMapper, QueryStep, LocationFetchHandler).
 */
typealias QueryState = DeliveryCanceledContext
