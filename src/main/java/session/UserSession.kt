// The signed-in user's session values, kept in the app's shared preferences.
package session

import android.content.Context
import android.content.SharedPreferences
import app.core.AppState

class UserSession private constructor(val storage: Storage) {
    class Storage(val values: SharedPreferences)

    companion object {
        @JvmStatic
        fun get() = UserSession(Storage(AppState.application.getSharedPreferences("com.telvaria.live.session", Context.MODE_PRIVATE)))
    }
}
