package session

import com.telvaria.live.app.AppProxy

/** The signed-in driver's id, or an empty string when signed out. */
fun getCurrentDriverId(): String = AppProxy.instance.accountManager.tag
