package dashboard

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reasons the decline sheet offers (job 17): remote config's list for the driver's locale, else the bundled list.
 * A decline with a reason from the app's start: OffersFromStartTest.aScheduledOfferIsDeclinedWithAReason.
 */
@RunWith(RobolectricTestRunner::class)
class DeclineReasonsTest {

    @Test
    @Config(qualifiers = "fr-rFR")
    fun theLocalesListFromRemoteConfigIsOffered() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("decline_offer_reasons_fr_fr" to """[{"title": "Trop loin", "exceptionKey": "too_far"}]""")
        )

        val reasons = DeclineOfferReasonsLoader()

        assertEquals(listOf("Trop loin"), reasons.map { it.title })
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun withoutARemoteListTheBundledReasonsAreOffered() {
        val reasons = DeclineOfferReasonsLoader()

        assertEquals("Too far away", reasons.first().title)
    }
}
