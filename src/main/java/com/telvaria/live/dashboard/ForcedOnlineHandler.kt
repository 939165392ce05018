/*
 * When the response marks the driver as forced online, shows a forced-online status dialog and
 * then passes the same response on. Otherwise it wraps the response unchanged in Promise.value.
 */
package com.telvaria.live.dashboard

import android.os.Bundle
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.models.event.DriverEventResponse
import app.dialogs.DriverStatusDialog

internal data class ForcedOnlineHandler(private val controller: DashboardFlowController):
	Function1<DriverEventResponse, Any> {
	override fun invoke(response: DriverEventResponse) = when {
		response.forcedOnline -> {
			DriverStatusDialog().apply {
				arguments = Bundle().apply {
					putParcelable("KEY_DIALOG_TYPE", DriverStatusDialog.DialogType.ForcedOnline)
				}
			}.let {
				// ResponseProvider discards the dialog result, so callers get the response on both
				// paths.
				controller.showFragment(it).map(ResponseProvider(response))
			}
		}
		else -> Promise.value(response)
	}
}
