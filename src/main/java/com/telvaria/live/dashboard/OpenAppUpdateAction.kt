/*
 * When invoked, parses the update info's download URL into an ACTION_VIEW intent and hands it to
 * the controller's startActivity; a null URL leaves the intent with no data URI.
 */
package com.telvaria.live.dashboard

import android.content.Intent
import android.net.Uri

import com.telvaria.live.models.account.AppUpdateInfo

class OpenAppUpdateAction(private val info: AppUpdateInfo, private val controller: DashboardFlowController):()-> Unit {
	override fun invoke() {
		Intent(Intent.ACTION_VIEW).also { intent ->
			intent.data = info.downloadUrl?.let(Uri::parse)
		}.also(controller::startActivity)
	}
}
