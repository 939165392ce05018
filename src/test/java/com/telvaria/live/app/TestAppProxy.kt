package com.telvaria.live.app

import android.content.ComponentName
import android.content.Intent
import com.telvaria.live.startup.forgetApiClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The application of the tests (Robolectric takes Test<application class> when there is one): each test gets a new
 * AppProxy, while FirebaseApp and ApiModule keep their app and client (and its backend URL) in static state from the
 * test before. Binding the location service hands on the service's own binder, as Android does.
 */
class TestAppProxy : AppProxy() {
    override fun onCreate() {
        forgetApiClient(afterTest = false)
        super.onCreate()
        val service = Robolectric.setupService(ForegroundOnlyLocationService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, ForegroundOnlyLocationService::class.java), service.onBind(Intent()))
    }
}
