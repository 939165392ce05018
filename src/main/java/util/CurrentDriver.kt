package util

import android.content.Context
import com.telvaria.live.app.AppProxy

/** The signed-in driver's id (the account manager's tag); empty when no driver is known. */
fun Context.currentDriverId(): String = AppProxy.instance.accountManager.tag
