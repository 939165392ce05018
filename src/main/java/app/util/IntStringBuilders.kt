package app.util

import com.telvaria.live.app.AppProxy

/** The signed-in driver, as the dashboard's action mapper sends it with each event. */
object IntStringBuilders {
    /** The signed-in driver's id (the account manager's tag); empty when no driver is known. */
    fun phone(): String = AppProxy.instance.accountManager.tag
}
