package com.telvaria.live.view

import android.app.Activity
import com.telvaria.live.view.account.ContactInformationForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Waits for app/delivery/offers/ToastHelper.formatDigits to give the 12-character "555-010-0199" that the phone
// field's LengthFilter(12) holds: its "(555) 010-0199" is cut to "(555) 010-01", so a typed number never validates.
@RunWith(RobolectricTestRunner::class)
class ContactFormPhoneTest {

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }

    private fun TelvariaEditText.type(keys: String) = keys.forEach { editText.text!!.append(it.toString()) }

    @Test
    fun typingAPhoneNumberFormatsItAndTheContactFormTakesItOnlyWithAValidEmail() {
        val activity = activity()
        val form = ContactInformationForm(activity, null)
        activity.setContentView(form)
        form.toggle()

        form.emailAddressEditText.type("driver@example.com")
        form.mobileNumberEditText.type("555010")
        assertFalse(form.actionButton.isEnabled)
        form.mobileNumberEditText.type("0199")
        assertEquals("555-010-0199", form.mobileNumberEditText.text)
        assertTrue(form.actionButton.isEnabled)

        form.emailAddressEditText.setText("driver@example")
        assertFalse(form.actionButton.isEnabled)
    }
}
