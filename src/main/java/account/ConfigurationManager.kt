package account

import android.net.Uri
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.Configuration

/**
 * The backend's configuration groups, fetched at start and again when the driver goes online.
 */
class ConfigurationManager {
    var configurations: List<Configuration> = emptyList()

    @Suppress("PropertyName")
    var _ready: Boolean = false

    /** True once a first fetch has completed. */
    val ready: Boolean get() = _ready

    fun fetchConfigurations(): Promise<List<Configuration>> =
        AppProxy.instance.buildApiManager().accountApi.getConfiguration().map {
            configurations = it
            it
        }

    /** Fetches the configuration before the first screen; ready turns true when it completes. */
    fun prefetchStoreProperties(): Promise<Unit> = fetchConfigurations().map(SetLoadedAction(this))

    /**
     * The web page number page of the configuration (its ConfigKey is "Page" and the number), or
     * null when the configuration has none.
     */
    fun url(page: Int): Uri? = configurations.flatMap { it.configData }
        .firstOrNull { it.configKey == "Page$page" }?.let { Uri.parse(it.configValue) }
}
