package account

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvaria.live.view.help.HelpKnowMoreItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help screens' "know more" links (job 43), read from remote config by the app's configuration manager. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationManagerTest {
    @Test
    fun aSetWithoutReadableLinksHasNone() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("help_know_more_2" to "not json"))
        assertEquals(emptyList<HelpKnowMoreItem>(), ConfigurationManager().knowMoreItems(2))
    }
}
