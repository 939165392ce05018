package com.telvaria.live.app

import android.content.ComponentName
import android.content.Intent
import com.telvaria.live.startup.forgetApiClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The application of the tests (Robolectric takes Test<application class> when there is one): each test gets a new
 * AppProxy, while FirebaseApp and ApiModule keep their app and client (and its backend URL) in static state from the
 * test before. Binding the location service hands on the service's own binder, as Android does. At the test's end the
 * service is destroyed, so that it stops observing the login state: a logout that a background thread posts late
 * would otherwise reach it while the next test's application is not yet set. A Fleet Engine session that a job
 * started is stopped too, so that its reporter thread does not run into the next test.
 */
class TestAppProxy : AppProxy() {
    private lateinit var locationService: ServiceController<ForegroundOnlyLocationService>

    override fun onCreate() {
        forgetApiClient(afterTest = false)
        super.onCreate()
        locationService = Robolectric.buildService(ForegroundOnlyLocationService::class.java).create()
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, ForegroundOnlyLocationService::class.java), locationService.get().onBind(Intent()))
    }

    override fun onTerminate() {
        locationService.destroy()
        fleetEngineManager.stop()
        super.onTerminate()
    }
}
