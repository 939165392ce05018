package account

import android.net.Uri
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.cauterize
import com.elvivan.promisekt.map
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvaria.live.api.utils.JsonDecoder
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.Configuration
import com.telvaria.live.view.help.HelpKnowMoreItem
import java.time.Duration
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * The backend's configuration groups, fetched at start and again when the driver goes online.
 */
class ConfigurationManager {
    var configurations: List<Configuration> = emptyList()

    @Suppress("PropertyName")
    var _ready: Boolean = false

    /** True once a first fetch has completed. */
    val ready: Boolean get() = _ready

    /** When the configuration was last fetched (System.currentTimeMillis()), null before. */
    var lastFetchTime: Long? = null

    /** The refresh timer while the dashboard is in front; it cancels and drops it when paused. */
    var timer: Timer? = null

    fun fetchConfigurations(): Promise<List<Configuration>> =
        AppProxy.instance.buildApiManager().accountApi.getConfiguration().map {
            configurations = it
            lastFetchTime = System.currentTimeMillis()
            it
        }

    /**
     * Fetches the configuration again an hour after the last fetch, and so on every hour while
     * the timer is the one scheduled here.
     */
    fun scheduleRefresh() {
        val last = lastFetchTime ?: return
        timer?.cancel()
        val refreshTimer = Timer()
        timer = refreshTimer
        val delay = (last + Duration.ofHours(1).toMillis() - System.currentTimeMillis()).coerceAtLeast(0)
        refreshTimer.schedule(delay) {
            fetchConfigurations().map { if (timer === refreshTimer) scheduleRefresh() }.cauterize()
        }
    }

    /**
     * Whether the Navigation SDK guides the driver (and owns the location service's foreground
     * notification): the MobileApplication group's EnableNavigation entry is "true".
     */
    fun isNavigationEnabled(): Boolean = configurations.firstOrNull { it.groupKey == "MobileApplication" }
        ?.configData?.firstOrNull { it.configKey == "EnableNavigation" }?.configValue.equals("true", ignoreCase = true)

    /**
     * Fetches the configuration before the first screen; ready turns true when it completes. Remote Config's values
     * are fetched and activated beside it.
     */
    fun prefetchStoreProperties(): Promise<Unit> {
        remoteConfig.fetchAndActivate()
        return fetchConfigurations().map(SetLoadedAction(this))
    }

    /**
     * The web page number page of the configuration (its ConfigKey is "Page" and the number), or
     * null when the configuration has none.
     */
    fun url(page: Int): Uri? = configurations.flatMap { it.configData }
        .firstOrNull { it.configKey == "Page$page" }?.let { Uri.parse(it.configValue) }

    /** The app's Firebase Remote Config: the texts and lists that change without a release. */
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** The locale that the app's resources are shown in. */
    val currentLocale: Locale get() = AppProxy.instance.resources.configuration.locales[0]

    /**
     * Whether vehicles report to Fleet Engine: the MobileApplication group's EnableFleetEngine
     * entry is "true".
     */
    fun isFleetEngineEnabled(): Boolean = configurations.firstOrNull { it.groupKey == "MobileApplication" }
        ?.configData?.firstOrNull { it.configKey == "EnableFleetEngine" }?.configValue.equals("true", ignoreCase = true)

    /**
     * The "know more" article links of a help set (1 general, 2 at an arrived stop, 3 beside a
     * pickup section, 4 account, 5 earnings), kept in remote config as a JSON list under
     * help_know_more_<set>; empty when the key holds none or cannot be read.
     */
    fun knowMoreItems(set: Int): List<HelpKnowMoreItem> = try {
        JsonDecoder().decode(Array<HelpKnowMoreItem>::class.java, remoteConfig.getString("help_know_more_$set").toByteArray())
            .toList()
    } catch (_: Exception) {
        emptyList()
    }

    /** The links of the help page of a set, as the help flows open it. */
    fun pageLink(set: Int): List<HelpKnowMoreItem> = knowMoreItems(set)

    /** The verification state of the driver's account as the account screen last reported it (2: verified). */
    var state: Int = 0
        private set

    fun updateState(state: Int) {
        this.state = state
    }
}
