/*
 * Callback that does nothing when invoked and returns Unit.
 */
package com.telvaria.live.dashboard

object NoOpAction: ()-> Unit {
	override fun invoke() = Unit
}
