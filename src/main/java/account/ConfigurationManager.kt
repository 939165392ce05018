package account

import app.config.getPageName
import com.elvivan.promisekt.Promise
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.Configuration
import java.net.URL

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

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** The support page of a topic, kept in remote config; null when it holds none. */
    fun url(topic: Int): URL? = remoteConfig.getString(topic.getPageName()).takeIf { it.isNotEmpty() }?.let { URL(it) }

    /** Fetches the configuration before the first screen; ready turns true when it completes. */
    fun prefetchStoreProperties(): Promise<Unit> = fetchConfigurations().map(SetLoadedAction(this))
}
