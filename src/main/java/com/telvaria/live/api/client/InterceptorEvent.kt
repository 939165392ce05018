/*
 * Sealed base for events with a required id, printed as the subclass name and that id.
 */
package com.telvaria.live.api.client

sealed class InterceptorEvent {

    abstract val eventId: String

    override fun toString(): String {
        return "${javaClass.simpleName}{eventId='${eventId}'}"
    }

}
