/*
 * Shows the given dialog through the activity's fragment manager under a fixed tag.
 */
package com.telvaria.live.startup

import app.dialogs.MessageDialogFragment

fun showDialog(
    dialog: MessageDialogFragment,
    activity: SplashActivity,
) {
    dialog.show(activity.supportFragmentManager, "GenericDialogFragment")
}
