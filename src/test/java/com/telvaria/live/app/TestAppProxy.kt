package com.telvaria.live.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telvaria.live.startup.forgetApiClient
import dashboard.DashboardFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The application of the tests (Robolectric takes Test<application class> when there is one): each test gets a new
 * AppProxy, while FirebaseApp and ApiModule keep their app and client (and its backend URL) in static state from the
 * test before, and androidx's FileProvider its file roots (the files folder of the test before's app, which a photo's
 * file of this test is not under): both are forgotten. Binding the location service hands on the service's own binder, as Android does. At the test's end the
 * service is destroyed, so that it stops observing the login state: a logout that a background thread posts late
 * would otherwise reach it while the next test's application is not yet set. A Fleet Engine session that a job
 * started is stopped too, so that its reporter thread does not run into the next test, and so are the zone, job and
 * hotspot timers of a dashboard that the test left open (they stop with its view, which the test does not destroy):
 * they would call the backend with a stale token in the next test, whose 401 logs that test's driver out. The
 * collectors of the interceptors' errors that AppProxy starts for the process's life end with the test's application
 * too: each test's application starts its own, and left running they all answered every later 401, logging out with
 * their old driver's id (through the application of the moment) and starting KillProcessActivity in later tests.
 */
class TestAppProxy : AppProxy() {
    private lateinit var locationService: ServiceController<ForegroundOnlyLocationService>
    private val liveActivities = mutableSetOf<Activity>()

    override fun onCreate() {
        forgetApiClient(afterTest = false)
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { liveActivities += activity }
            override fun onActivityDestroyed(activity: Activity) { liveActivities -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        locationService = Robolectric.buildService(ForegroundOnlyLocationService::class.java).create()
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, ForegroundOnlyLocationService::class.java), locationService.get().onBind(Intent()))
    }

    private fun stopZoneTimers(fragments: FragmentManager) {
        fragments.fragments.forEach { fragment ->
            if (fragment is DashboardFragment) runCatching {
                fragment.zoneManager.zoneTimer?.cancel()
                fragment.zoneManager.removeAllZones()
            }
            stopZoneTimers(fragment.childFragmentManager)
        }
    }

    override fun onTerminate() {
        liveActivities.filterIsInstance<FragmentActivity>().forEach { stopZoneTimers(it.supportFragmentManager) }
        // A driver who went online left the service polling the driver's status on its Timer: going offline stops it.
        if (locationService.get().userState != ForegroundOnlyLocationService.ServiceState.OfflineState) locationService.get().unsubscribeFromLocationUpdates()
        locationService.destroy()
        fleetEngineManager.stop()
        interceptorErrorCollectors.cancel()
        super.onTerminate()
    }
}
