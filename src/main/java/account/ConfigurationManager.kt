package account

import android.net.Uri
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.cauterize
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.Configuration
import java.time.Duration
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

    /** Fetches the configuration before the first screen; ready turns true when it completes. */
    fun prefetchStoreProperties(): Promise<Unit> = fetchConfigurations().map(SetLoadedAction(this))

    /**
     * The web page number page of the configuration (its ConfigKey is "Page" and the number), or
     * null when the configuration has none.
     */
    fun url(page: Int): Uri? = configurations.flatMap { it.configData }
        .firstOrNull { it.configKey == "Page$page" }?.let { Uri.parse(it.configValue) }
}
