package com.telvaria.live.notifications

import com.telvaria.live.startup.startStubBackend
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import com.elvivan.promisekt.wait
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.await
import com.telvaria.live.startup.installAndroidKeyStore
import dg.l_2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Push registration (job 44): a new FCM token reaches the notification hub and the backend. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun newTokenIsRegisteredWithTheHubAndTheBackend() {
        val app = AppProxy.instance
        app.accountManager.login("dana@drivers.example", "Secret123!").wait()
        shadowOf(Looper.getMainLooper()).idle()

        Robolectric.buildService(FirebaseReceiver::class.java).create().get().onNewToken("fcm-token-1")

        val device = await { backend.state.devices.lastOrNull() }
        assertEquals(101, (device["DriverId"] as Number).toInt())
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(FCMRegistrationJobIntentService::class.java.name, job.service.className)
        // the job's service is declared as a job service, as JobScheduler needs it
        assertEquals("android.permission.BIND_JOB_SERVICE", app.packageManager.getServiceInfo(job.service, 0).permission)

        // the registration job runs with the token it was given
        val service = Robolectric.buildService(FCMRegistrationJobIntentService::class.java).create().get()
        FCMRegistrationJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(service, Intent().putExtra("FCMToken", "fcm-token-1"))
        assertEquals("fcm-token-1", l_2.b().pushChannel)
        assertTrue("driver_101" in l_2.b().d.b())
        assertEquals("fcm-token-1", app.preferences.sharedPreferences.getString("FCMToken", null))
    }
}
