/*
 * Keeps the driver's sign-in session. Credentials and a small account record live in encrypted
 * preferences, the fetched driver is held in memory, and login state is published through
 * isLoggedIn. login authenticates, stores the credentials with the auth response, and then
 * fetchDriver loads the driver, writes the account record and posts logged-in. At start-up,
 * restoreSessionIfAvailable repeats that fetch from the stored tokens and then sets ready. tag is
 * the driver id for the driver, logout and token refresh calls. As TokenProvider,
 * checkAuthTokenValidity refreshes an expiring token under a mutex and rewrites the stored
 * credentials, while clearSession wipes all of this along with the support chat state.
 */
package account

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.freshchat.consumer.sdk.Freshchat
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.asVoid
import com.elvivan.promisekt.ensure
import com.elvivan.promisekt.fulfill
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.then
import com.elvivan.promisekt.thenMap
import com.telvaria.live.api.client.DeviceIdApiClient
import com.telvaria.live.api.client.TokenProvider
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.noInternetInterceptor
import com.telvaria.live.api.client.withInterceptor
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.Driver
import com.telvaria.live.models.auth.AuthResponse
import extensions.profileImageId
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.request
import reporting.ErrorReporter
import storage.saveString

/**
 * apiClient serves only the token refresh request; every other call goes through the api manager
 * built from AppProxy.
 */
class AccountManager(private val apiClient: DeviceIdApiClient) : IdProvider, TokenProvider {

    // Persisted credentials and a minimal account record; the full driver is only kept in memory
    var credentials: TelvariaCredentials? by EncryptedPreference(AppProxy.instance().preferences,
        "com.telvaria.live.account.user", TelvariaCredentials::class.java)
    /**
     * Written by fetchDriver and cleared by clearSession; it lets tag and profileImageId answer
     * before the driver has been fetched again.
     */
    private var account: TelvariaAccount? by EncryptedPreference(AppProxy.instance().preferences,
        "com.telvaria.live.account", TelvariaAccount::class.java)
    /**
     * Set by fetchDriver and refreshDriver, and reset to null by clearSession.
     */
    var driver: Driver? = null
    /**
     * Updated with postValue, so fetchDriver and clearSession can change it from any thread.
     */
    val isLoggedIn = MutableLiveData(false)
    /**
     * Set true by restoreSessionIfAvailable and by LoginSuccessHandler; clearSession does not
     * reset it.
     */
    var ready: Boolean = false
    val sessionRestored: Boolean get() = ready
    val telvariaAccount: TelvariaAccount? get() = account
    val logger by lazy {
        Logger("com.telvaria.live/AccountManager")
    }

    /**
     * The id comes from the in-memory driver first, then the persisted account, then the auth
     * response id, and is an empty string when none is present; logout and checkAuthTokenValidity
     * test for that empty value.
     */
    override val tag: String
        get() = this.driver?.driverId ?: this.account?.driverId ?: this.getUserCredentials()?.authResponse?.id ?: ""

    /**
     * The map block ends with postValue, so the promise resolves to Unit once the driver and the
     * account record are both stored.
     */
    fun fetchDriver(id: String) = AppProxy.instance().buildApiManager().accountApi.getDriver(id).map { driver ->
        ErrorReporter.getInstance().setUserId(id)
        this.driver = driver
        this.account = TelvariaAccount(
            driver.driverId,
            driver.profileImageId,
            driver.stripeAccountId
        )
        this.isLoggedIn.postValue(true)
    }

    /**
     * Only the in-memory driver is replaced; the persisted account and isLoggedIn are left
     * untouched, and the promise resolves to the driver.
     */
    fun refreshDriver() = AppProxy.instance().buildApiManager().accountApi.getDriver(this.tag).map { driver ->
        this.driver = driver
        driver
    }

    fun getUserCredentials(): TelvariaCredentials? = this.credentials

    fun getDriverId(): String = this.tag

    /** The signed-in user (userId is the login email), null when no one is signed in. */
    fun currentUser(): TelvariaCredentials? = this.getUserCredentials()

    /**
     * Whether the driver is signed in (the stored session holds the backend's tokens) and set up
     * (hasCompleteProfile): the account flow skips the onboarding card for such a driver.
     */
    fun isAuthenticated(): Boolean = this.tokenInfo != null && hasCompleteProfile()

    /** The loaded driver, or the driver fetched again when none is loaded. */
    fun getDriverPromise(): Promise<Driver> = this.driver?.let { Promise.value(it) } ?: refreshDriver()

    /**
     * Loads the driver of the stored credentials, which logs the session in again; without
     * stored credentials there is nothing to restore.
     */
    fun restoreSessionIfAvailable(): Promise<Unit> {
        // With no credentials or no auth response there is nothing to load, so the manager is
        // marked ready at once.
        if (this.tokenInfo == null) {
            ready = true
            return Promise.value(Unit)
        }
        // fetchDriver posts the login state to the main thread; resolving there too lets the
        // caller read it already set.
        return fetchDriver(this.tag).thenMap {
            Promise<Unit> { resolver ->
                Handler(Looper.getMainLooper()).post {
                    ready = true
                    resolver.fulfill(Unit)
                }
            }
        }
    }

    override val tokenInfo: AuthResponse? get() = this.getUserCredentials()?.authResponse

    // True while the token stays valid for at least five more minutes
    fun isTokenValid(): Boolean {

        // Example: with expiry at 12:10, a check at 12:00 compares 12:05 ≤ 12:10 and passes, but a
        // check at 12:06 compares 12:11 and fails. A missing token gives an expiry of 0, so the
        // check is always false.
        val now = Instant.now().plus(5, ChronoUnit.MINUTES).epochSecond
        val expiry = this.tokenInfo?.userTokenExpiry?.epochSecond ?: 0
        return now <= expiry
    }

    fun profileImageId(): String? =
        this.driver?.profileImageId ?: account?.profileImageId

    /**
     * All of these must hold: a driver is loaded, it has at least one vehicle, it has a "profile"
     * image with a non-empty URL, and its stripeAccountId is non-empty.
     */
    fun hasCompleteProfile(): Boolean {
        val driver = this.driver ?: return false
        if (driver.vehicles.isNullOrEmpty()) {
            return false
        }
        val profileImage = driver.images?.find { image ->
            image.type == "profile" && !image.imageUrl.isNullOrEmpty()
        } ?: return false
        return !driver.stripeAccountId.isNullOrEmpty()
    }

    /** Whether the dashboard sends the driver through onboarding: the profile is not complete. */
    fun needsOnboarding(): Boolean = !hasCompleteProfile()

    fun login(userId: String, password: String): Promise<Unit> = AppProxy.instance().buildApiManager().authApi.authenticate(
        userId,
        password,
        true
    ).thenMap {
        // A missing id is only logged; login continues and fetchDriver is called with an empty id.
        if (it?.id == null) {
            logger.error { "User is authenticated but AuthResponse.id is nil" }
        }
        // Credentials are stored before the driver fetch, so they stay saved even if that fetch
        // then rejects.
        credentials = TelvariaCredentials(userId, password, it)
        fetchDriver(it?.id ?: "")
    }.recover {
        // Only an invalid login clears the session; every error is rethrown, so the caller's
        // promise still rejects.
        if (it is TelvariaApiError.InvalidLoginAttempt) {
            clearSession()
        }
        throw it
    }.then {
        // Notification registration is launched without being awaited, so login resolves before it
        // finishes.
        GlobalScope.launch {
            RegisterNotificationsLambda(this@AccountManager).register()
        }
        Promise.value(Unit)
    }

    /**
     * Logs in again with the given email and the stored password; with no stored password it
     * resolves immediately and does nothing.
     */
    fun reauthenticate(email: String): Promise<Unit> = this.getUserCredentials()?.password?.let { password ->
        login(email, password)
    } ?: Promise.value(Unit)

    fun logout(): Promise<Unit> {
        ErrorReporter.getInstance().setUserId("logged out")
        // With no known driver id, no request is sent and the session is not cleared.
        if (this.tag.isBlank()) {
            return Promise.value(Unit)
        }
        // ensure clears the session whether the server logout succeeds or fails.
        return AppProxy.instance().buildApiManager().authApi.logout(this.tag).ensure {
            clearSession()
        }.asVoid()
    }

    /**
     * ready is not reset here, so sessionRestored stays true after a logout.
     */
    fun clearSession() {
        this.driver = null
        this.credentials = null
        this.account = null
        this.isLoggedIn.postValue(false)
        // clear support chat data
        val support = AppProxy.instance().support
        // The chat restore id, the Freshchat user and the support session id are all dropped, so
        // the next support chat starts without the previous driver's data.
        saveString(AppProxy.instance().preferences.preferences, "KEY_CHAT_RESTORE_ID", null)
        Freshchat.resetUser(support.context)
        support.sessionId = null
    }

    /**
     * Serialises token refreshes so that concurrent callers trigger one refresh request at a time.
     */
    private val tokenMutex = Mutex()

    /**
     * Any failure is reported and then rethrown as Unauthorized, carrying the original message or
     * an empty string.
     */
    private suspend fun refreshAuthToken(refreshToken: String): AuthResponse {
        return try {
            withInterceptor(
                invalidTokenInterceptor + noInternetInterceptor
            ) {
                apiClient.request(
                    url = "v1api/auth2/driver/refreshtoken/${this.tag}",
                    headers = mapOf(
                        "AppToken" to "YOUR_APP_TOKEN",
                        "RefreshToken" to refreshToken
                    ),
                    parseResponse = RefreshResponseParser
                )
            }
        } catch (err: Exception) {
            ErrorReporter.getInstance().recordException(err)
            throw TelvariaApiError.Unauthorized(message = err.message ?: "")
        }
    }

    /**
     * Fast path: a token valid for at least five more minutes skips the lock entirely.
     */
    override suspend fun checkAuthTokenValidity() {
        if (isTokenValid()) {
            return
        }
        tokenMutex.withLock {
            // Checked again under the lock, so a caller that waited behind a completed refresh
            // finds the token valid and sends nothing. An empty tag skips the refresh.
            if (!isTokenValid() && this.tag.isNotEmpty()) {
                // A missing refresh token is sent as an empty string.
                val refreshToken = this.tokenInfo?.refreshToken ?: ""
                val authResponse = refreshAuthToken(refreshToken)
                val creds = this.getUserCredentials()
                // If the credentials were cleared while the refresh ran, they stay null and the
                // new auth response is discarded.
                credentials = if (creds != null) TelvariaCredentials(
                    creds.userId,
                    creds.password,
                    authResponse,
                ) else null
            }
        }
    }
}
