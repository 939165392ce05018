/*
 * Returns the stored driver event response for any dialog result and ignores the result itself.
 */
package com.telvaria.live.dashboard

import com.telvaria.live.models.event.DriverEventResponse
import app.dialogs.DialogResult

internal data class ResponseProvider(private val response: DriverEventResponse) :
	Function1<DialogResult, Any?> {
	override fun invoke(it: DialogResult) = response
}
