/*
 * Sets up the application process. onCreate skips all setup in the ProcessPhoenix restart process.
 * Otherwise it publishes the instance, bootstraps logging and Firebase, registers four
 * notification channels, builds the API clients, the c0_2 and the managers, configures Fresco,
 * marks AppState initialized and starts collectors for the interceptors' errors. Other code
 * reaches these objects through the companion and the property aliases near the end, and they only
 * hold once onCreate has finished in the main process. Invalid-token errors log the driver out and
 * open KillProcessActivity. No-internet errors show one connectivity dialog, and dismissing it
 * retries the waiting requests.
 */
package com.telvaria.live.app

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.elvivan.logging.LogHandler
import com.elvivan.logging.LoggingSystem
import com.elvivan.logging.MultiplexLogHandler
import com.elvivan.logging.analytics.firebase.FirebaseAnalyticsLogHandler
import com.elvivan.logging.android.AndroidLogcatHandler
import com.elvivan.promisekt.PMKConfiguration
import com.elvivan.promisekt.ensure
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.client.ApiModule
import com.telvaria.live.api.client.DeviceIdApiClient
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.noInternetInterceptor
import com.telvaria.live.api.client.TelvariaApiClient
import com.telvaria.live.api.manager.BigDecimalJsonAdapter
import com.telvaria.live.api.manager.CurrencyJsonAdapter
import com.telvaria.live.api.manager.ISO8601UTCDateFormatJsonAdapter
import com.telvaria.live.api.manager.LocalDateTimeJsonAdapter
import com.telvaria.live.api.manager.TelvariaApiManager
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.manager.USAUTCDateFormatJsonAdapter
import com.telvaria.live.api.manager.UUIDJsonAdapter
import com.telvaria.live.api.manager.ZonedDateTimeJsonAdapter
import com.telvaria.live.api.utils.ResourceWrapperImpl
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.FutureOrderConfirmation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.AppState
import hm.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.driver.AuthHeaderInterceptor
import app.driver.ChatManager
import app.driver.DeliveryPreferences
import okhttp3.OkHttpClient
import account.AccountManager
import account.AdditionalOfferWatcher
import account.ConfigurationManager
import account.DeliveryJobManager
import account.EventsListener
import account.FutureOrderReceiverHolder
import account.JobManager
import account.RidesharingDriverSession
import app.notify.TelvariaNotifier
import app.services.ServiceLocator
import sync.OrderSyncManager
import ph.c0_2
import java.util.Date
import java.util.concurrent.Executor

open class AppProxy : Application() {
    /**
     * Constant true, so every logger label built in onCreate gets the Firebase analytics and
     * Crashlytics handler as well as logcat.
     */
    val analyticsEnabled = true

    companion object {
        /**
         * Assigned only in the main process; the phoenix process never sets it. Java reads it as
         * the field AppProxy.instance.
         */
        @get:JvmName("proxyInstance")
        lateinit var instance: AppProxy

        /**
         * Both this function and getInstance return the same lateinit field, so calling either
         * before onCreate has assigned it throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun instance(): AppProxy = instance

        @JvmStatic
        fun getInstance(): AppProxy = instance

        /** The id that job events carry as their driver's. */
        @JvmStatic
        fun getDeviceIdentifier(): String = instance.accountManager.tag
    }

    /** Java callers reach the application through this holder. */
    object InstanceHolder {
        /**
         * Both holder functions return the companion's field, so they fail in the same way
         * wherever onCreate returned early.
         */
        @JvmStatic
        fun getInstance(): AppProxy = instance

        @JvmStatic
        fun getInstance2(): AppProxy = instance
    }

    lateinit var environment: TelvariaServiceEnvironment.Production
    lateinit var telvariaApiClient: TelvariaApiClient
    lateinit var stripeApiClient: ApiClient
    lateinit var azureApiClient: ApiClient
    /**
     * Comes from its own getDeviceIdApiClient call on the same base URL as the client handed to
     * AccountManager.
     */
    lateinit var simpleApiClient: DeviceIdApiClient

    /**
     * Builds a new TelvariaApiManager on every call, so the Stripe values reflect the account and
     * configuration at that moment. The account id prefers the driver's stripeAccountId and falls
     * back to the account's paymentAccountId. The key is the configValue of the first
     * MobileStripeKey entry in the first MobileApplication group. Either one is null when nothing
     * matches.
     */
    fun buildApiManager(): TelvariaApiManager {
        return TelvariaApiManager(
                telvariaApiClient,
                stripeApiClient,
                azureApiClient,
                simpleApiClient,
                moshi,
                environment,
                accountManager.driver?.stripeAccountId ?: accountManager.telvariaAccount?.paymentAccountId,
                configuration.configurations.firstOrNull { it.groupKey == "MobileApplication" }?.configData?.firstOrNull { it.configKey == "MobileStripeKey" }?.configValue,
        )
    }

    /**
     * Built in onCreate from c0_2.a_2() with the Kotlin reflection adapter factory, a null-safe
     * RFC 3339 Date adapter and the project's UUID, currency, BigDecimal and date-time adapters;
     * buildApiManager and saveFutureOrderConfirmationToPreferences both use it.
     */
    lateinit var moshi: c0_2
    lateinit var accountManager: AccountManager
    lateinit var configuration: ConfigurationManager

    // APP TOOLS
    lateinit var preferences: DeliveryPreferences
    lateinit var support: ChatManager
    lateinit var deliveryManager: DeliveryJobManager
    lateinit var serverExceptionsManager: EventsListener
    lateinit var additionalOrderOfferManager: AdditionalOfferWatcher
    lateinit var jobManager: JobManager
    lateinit var notifications: TelvariaNotifier

    // Fleet Engine
    lateinit var locationManager: FutureOrderReceiverHolder
    lateinit var fleetEngineManager: RidesharingDriverSession

    // Resources
    lateinit var resourceWrapper: ResourceWrapperImpl

    /**
     * Created on first read from the DeliveryPreferences' preferences, so it must not be read
     * before onCreate assigns preferences; after that the same instance serves the whole process.
     */
    val driverSessionManager by lazy { DriverSessionManager(preferences.preferences) }

    /**
     * The connectivity dialog on screen, or null. The no-internet collector reads and sets it on
     * the main thread, and the dialog's dismiss listener clears it.
     */
    var errorDialog: AlertDialog? = null

    /** The collectors of the interceptors' errors that onCreate starts; they run as long as the process. */
    lateinit var interceptorErrorCollectors: Job

    /**
     * Order matters here. preferences is set before anything that reads it. accountManager must
     * exist before the Telvaria client that takes it. AppState.isInitialized is set only after
     * every lateinit field is assigned.
     */
    override fun onCreate() {
        super.onCreate()
        // The ProcessPhoenix restart process must not initialize the application
        val myPid = android.os.Process.myPid()
        // When runningAppProcesses is null, the process is treated as the main one and setup runs.
        val runningAppProcesses = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        // In the ProcessPhoenix restart process this returns before instance and every lateinit field
        // are set, so none of them may be read there, and AppState.isInitialized stays false.
        if (runningAppProcesses != null && runningAppProcesses.any { it.pid == myPid && it.processName.endsWith(":phoenix") }) {
            return
        }
        // Set before any other setup, so calls made later in onCreate that go through the
        // companion find this object.
        instance = this

        // Runs each task at once on the submitting thread. Both arguments of
        // PMKConfiguration.Value get this executor, so work routed through that configuration is
        // never handed to another thread.
        val executor = Executor { it.run() }
        PMKConfiguration.Q = PMKConfiguration.Value(executor, executor)

        // Each logger label gets a multiplex handler over logcat with private metadata and, while
        // analyticsEnabled holds, the Firebase analytics handler.
        LoggingSystem.bootstrap { label: String ->
            val handlers = mutableListOf<LogHandler>()
            handlers.add(AndroidLogcatHandler(label, AndroidLogcatHandler.MetadataContentType.Private))
            if (analyticsEnabled) {
                handlers.add(FirebaseAnalyticsLogHandler(label, FirebaseAnalytics.getInstance(this), FirebaseCrashlytics.getInstance()))
            }
            MultiplexLogHandler(handlers)
        }
        // Assigned before the managers, because driverSessionManager and
        // saveFutureOrderConfirmationToPreferences read preferences.preferences.
        preferences = DeliveryPreferences(this)
        environment =
                TelvariaServiceEnvironment.Production()

        // Every option comes from the prod_ string resources, and the options are complete before
        // initializeApp receives them.
        val options = FirebaseOptions.Builder()
                .setProjectId(getString(R.string.prod_project_id))
                .setApplicationId(getString(R.string.prod_google_app_id))
                .setApiKey(getString(R.string.prod_google_api_key))
                .setGcmSenderId(getString(R.string.prod_gcm_defaultSenderId))
                .setStorageBucket(getString(R.string.prod_google_storage_bucket))
                .setDatabaseUrl(getString(R.string.prod_firebase_database_url))
                .build()
        FirebaseApp.initializeApp(this, options)

        // Four channels are made: general and personal at high importance, future confirmation at
        // default importance, and the location service channel at low importance with no
        // description.
        val generalChannel = NotificationChannel(
                getString(R.string.general_notification_channel_id),
                getString(R.string.notification_channel_general),
                NotificationManager.IMPORTANCE_HIGH)
        generalChannel.description = getString(R.string.notification_channel_general_description)
        val personalChannel = NotificationChannel(
                getString(R.string.personal_notification_channel_id),
                getString(R.string.notification_channel_personal),
                NotificationManager.IMPORTANCE_HIGH)
        personalChannel.description = getString(R.string.notification_channel_personal_description)
        val futureConfirmationChannel = NotificationChannel(
                getString(R.string.future_confirmation_notification_channel_id),
                getString(R.string.notification_channel_future_confirmation),
                NotificationManager.IMPORTANCE_DEFAULT)
        futureConfirmationChannel.description = getString(R.string.notification_channel_future_confirmation_description)
        val locationChannel = NotificationChannel(
                getString(R.string.location_service_notification_channel_id),
                getString(R.string.notification_channel_location),
                NotificationManager.IMPORTANCE_LOW)

        val manager = getSystemService(NotificationManager::class.java) as NotificationManager
        // This runs on every launch. Creating a channel whose id already exists only updates its
        // name and description, so the user's settings for it stay.
        manager.createNotificationChannels(listOf(
                generalChannel,
                personalChannel,
                futureConfirmationChannel,
                locationChannel))

        val apiModule = ApiModule
        // ApiModule receives the context before any of its client getters are called below.
        apiModule.initialize(this)
        val environmentUrl = environment.baseUrl
        // AccountManager gets a device id client for the environment base URL. It is created
        // before telvariaApiClient, which takes the AccountManager as an argument.
        accountManager = AccountManager(
                apiModule.getDeviceIdApiClient(environmentUrl.toString()))
        configuration = ConfigurationManager()
        support = ChatManager(this)
        deliveryManager = DeliveryJobManager()
        serverExceptionsManager = EventsListener()
        additionalOrderOfferManager = AdditionalOfferWatcher()
        jobManager = JobManager()
        telvariaApiClient = apiModule.getTelvariaApiClient(environment.baseUrl.toString(),
                accountManager,
        )
        simpleApiClient = apiModule.getDeviceIdApiClient(environment.baseUrl.toString())
        // Stripe and Azure each get a plain ApiClient for their own base URL from the environment.
        stripeApiClient = apiModule.getApiClient(environment.baseStripeUrl.toString())
        azureApiClient = apiModule.getApiClient(environment.baseAzureUrl.toString())
        moshi = c0_2(c0_2.a_2().apply {
            c(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
            // nullSafe lets a JSON null read and write as a null Date instead of reaching the RFC
            // 3339 adapter.
            a(Date::class.java, com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe())
            b(UUIDJsonAdapter())
            b(CurrencyJsonAdapter())
            b(BigDecimalJsonAdapter())
            b(ZonedDateTimeJsonAdapter())
            b(LocalDateTimeJsonAdapter())
            b(ISO8601UTCDateFormatJsonAdapter())
            b(USAUTCDateFormatJsonAdapter())
        })
        notifications = TelvariaNotifier(environment)
        locationManager = FutureOrderReceiverHolder()
        fleetEngineManager = RidesharingDriverSession(this)
        resourceWrapper = ResourceWrapperImpl(applicationContext)

        // Configure Fresco
        val frescoHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(this)).build()
        val config: ImagePipelineConfig = ImagePipelineConfig.newBuilder(this).setNetworkFetcher(OkHttpNetworkFetcher(frescoHttpClient)).build()
        Fresco.initialize(this, config)

        AppState.application = this
        registerActivityLifecycleCallbacks(AppState.ActivityTracker)
        // Set last, after every lateinit field above, so code that checks this flag can rely on
        // those fields being assigned.
        AppState.isInitialized = true

        // launchIn(this) makes both flow collections children of this one coroutine, so cancelling
        // interceptorErrorCollectors stops both of them.
        interceptorErrorCollectors = GlobalScope.launch {
            // distinctUntilChanged drops only consecutive equal errors, so a burst of the same
            // invalid-token error triggers one logout, while a different error in between triggers
            // another.
            // Every request that met the invalid token fails with it instead of waiting for a
            // retry that never comes; errors compare by their message, as each event has its own id.
            invalidTokenInterceptor.errors().onEach { invalidTokenInterceptor.fail(it.eventId, it.throwable) }
                .distinctUntilChangedBy { it.throwable.message }.onEach {
                // ensure runs its block after logout settles, whether it succeeded or failed, so
                // the kill screen opens either way. Starting an activity from the application
                // context needs FLAG_ACTIVITY_NEW_TASK, and the start is moved to the main
                // dispatcher.
                accountManager.logout().ensure {
                    launch(Dispatchers.Main) {
                        Intent(this@AppProxy, KillProcessActivity::class.java).let {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(it)
                        }
                    }
                }
            }.launchIn(this)
            // Each no-internet event is handled on the main thread, because the dialog and
            // errorDialog are only touched there.
            noInternetInterceptor.errors().onEach { errorEvent ->
                withContext(Dispatchers.Main) {
                    check(AppState.isInitialized) { "AppState not initialized, are you on the main application process?" }
                    val activity = AppState.currentActivity
                    // With no current activity the event is dropped: no dialog appears and nothing
                    // calls retryAll for that event.
                    if (activity != null) {
                        // A new dialog is built when there is none, it has no owner, or its owner
                        // activity is destroyed. For example, a null errorDialog gives null !=
                        // false, which is true, so a dialog is built. A shown dialog on a live
                        // activity gives false != false, which is false, so later errors add
                        // nothing.
                        if (errorDialog?.ownerActivity?.isDestroyed != false) {
                            errorDialog = AlertDialog.Builder(activity)
                                    .setCancelable(true)
                                    .setTitle(R.string.error_connectivity_title)
                                    .setMessage(R.string.error_connectivity_message)
                                    .setPositiveButton(R.string.generic_ok) { dialog, _ -> dialog.dismiss() }
                                    .setOnDismissListener {
                                        // Clearing the field on dismiss lets the next connectivity
                                        // error show a new dialog; the requests that wait go again.
                                        errorDialog = null
                                        noInternetInterceptor.retryAll()
                                    }
                                    .create()
                            // The owner is recorded so that the check above can later see whether
                            // that activity was destroyed.
                            errorDialog?.setOwnerActivity(activity)
                            // The dialog window gets an opaque ColorDrawable background in place
                            // of its default.
                            errorDialog?.window?.setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
                            errorDialog?.show()
                        }
                    }
                }
            }.launchIn(this)
        }
    }

    /**
     * Kept only in memory on the application object, so a process restart loses it.
     */
    var deliveryOffer: DeliveryOffer? = null

    /** Keeps a pushed re-confirm request under the key that the dashboard clears once it is answered. */
    fun saveFutureOrderConfirmationToPreferences(deliveryOfferConfirmation: FutureOrderConfirmation) {
        // Serialized with the FutureOrderConfirmation adapter from moshi. It replaces any earlier
        // value under the same key, and apply writes to disk asynchronously.
        preferences.preferences.edit()
            .putString("KEY_FUTURE_ORDER_CONFIRMATION", moshi.a(FutureOrderConfirmation::class.java).adapter.toJson(deliveryOfferConfirmation))
            .apply()
    }

    /** The version of the app and its build number, as the login screen shows them. */
    val versionName: String get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    /**
     * versionCode is deprecated on newer platform levels, and this reads the 32-bit int field, not
     * longVersionCode.
     */
    @Suppress("DEPRECATION")
    val buildNumber: Int get() = packageManager.getPackageInfo(packageName, 0).versionCode

    /** The id of the driver of the stored session, empty when no one has logged in. */
    fun tzOnce(): String = accountManager.getDriverId()

    // The names under which other files read the managers above.
    val user: AccountManager get() = accountManager
    /**
     * Each read builds a new manager through buildApiManager, so a kept reference holds the Stripe
     * values from the moment it was read.
     */
    val api: TelvariaApiManager get() = buildApiManager()
    val chatManager: ChatManager get() = support
    fun getAccount(): ConfigurationManager = configuration
    val authManager: AccountManager get() = accountManager

    /** Navigation runs in the Fleet Engine session, which holds the application. */
    val navigationManager: RidesharingDriverSession get() = fleetEngineManager

    /** The order sync, which a finished job stops as going offline does. */
    val orderSyncManager = OrderSyncManager()
    /**
     * Both names give the same OrderSyncManager, which is created with the object rather than in
     * onCreate, so it exists even in the phoenix process.
     */
    val sessionManager: OrderSyncManager get() = orderSyncManager

    val connectivity = Connectivity()
    val analytics = Analytics()

    inner class Connectivity {
        /** Whether the device has a network with internet access now. */
        fun isAvailable(): Boolean {
            // Without a network, activeNetwork is null, getNetworkCapabilities then returns null,
            // and the comparison with true yields false.
            val manager = getSystemService(ConnectivityManager::class.java)
            return manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    inner class Analytics {
        /** Sends the events that the analytics sinks still hold. */
        fun updateSession() {
            // The hub comes from ServiceLocator on each call, and its two sinks are flushed in
            // order, flushA before flushB.
            val hub = ServiceLocator.analyticsHub()
            hub.flushA.flush()
            hub.flushB.flush()
        }
    }

    /** The Fleet Engine token of the signed-in driver. */
    fun fetchFleetEngineToken() = buildApiManager().authApi.getFleetToken(accountManager.getDriverId())
}
