/*
 * Fills the delivery preferences with a job in progress, a masked phone number, an accepted time,
 * the signature flag and a selected environment. It then checks that clear() removes the first
 * four and keeps the environment.
 */
package app.driver

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A cancelled job (job 32) clears the delivery in progress from the app's preferences, and nothing else. */
@RunWith(RobolectricTestRunner::class)
class DeliveryPreferencesTest {
    @Test
    fun clearingForgetsTheDeliveryButKeepsTheDriversSettings() {
        val preferences = DeliveryPreferences(RuntimeEnvironment.getApplication())
        preferences.saveDeliveryInProgress("5001", mapOf("o1" to "+1 555 0100"))
        preferences.setJobAcceptedTimeStamp(Instant.ofEpochSecond(1_800_000_000))
        preferences.setLoadSignatureFromFile(true)
        // The environment goes straight into the underlying SharedPreferences under
        // KEY_SELECTED_ENVIRONMENT.
        preferences.preferences.edit().putString("KEY_SELECTED_ENVIRONMENT", "pilot").apply()

        preferences.clear()

        assertNull(preferences.getDeliveryInProgressJobId())
        assertNull(preferences.getDeliveryInProgressMaskedCustomerPhoneNumber())
        assertNull(preferences.getJobAcceptedTime())
        // clear() also puts the signature flag, turned on above, back to false.
        assertEquals(false, preferences.isSignatureExists())
        assertEquals("pilot", preferences.preferences.getString("KEY_SELECTED_ENVIRONMENT", null))
    }
}
