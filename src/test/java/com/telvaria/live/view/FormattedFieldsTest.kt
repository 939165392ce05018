/*
 * Checks the formatting the debit-card and banking forms apply as characters arrive. The card
 * number is grouped in fours, the expiry field refuses an impossible month and adds its slash, and
 * the social security number gets dashes that a backspace removes along with a digit. Input goes
 * through a per-character helper, so formatting runs after each keystroke.
 */
package com.telvaria.live.view

import android.app.Activity
import androidx.core.content.ContextCompat
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.DebitCardForm
import com.telvaria.live.view.account.OnBoardingEditBankingForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormattedFieldsTest {

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }

    /** Types [keys] into the field one character at a time, as a keyboard does. */
    private fun TelvariaEditText.type(keys: String) = keys.forEach { editText.text!!.append(it.toString()) }

    /**
     * Treats the field as in error when its inner EditText's text colour equals the error colour
     * resource.
     */
    private fun TelvariaEditText.inError() =
        editText.currentTextColor == ContextCompat.getColor(context, R.color.error_text_color)

    @Test
    fun typingACardGroupsItsDigitsInFoursAndPutsTheSlashAfterTheMonth() {
        val activity = activity()
        val form = DebitCardForm(activity, null)
        activity.setContentView(form)
        form.toggle()

        // Sixteen digits become four space-separated groups of four.
        form.cardNumberEditText.type("4000056655665556")
        assertEquals("4000 0566 5566 5556", form.cardNumberEditText.text)

        // a month 13 keeps only its first digit; a whole month gets its slash
        form.expiryYearEditText.type("13")
        assertEquals("1", form.expiryYearEditText.text)
        form.expiryYearEditText.type("2")
        assertEquals("12/", form.expiryYearEditText.text)
        // The year digits follow the slash; with no CVV yet the action button stays off.
        form.expiryYearEditText.type("30")
        assertEquals("12/30", form.expiryYearEditText.text)
        assertFalse(form.actionButton.isEnabled)

        form.cvvEditText.type("123")
        assertTrue(form.actionButton.isEnabled)
    }

    @Test
    fun typingTheSocialSecurityNumberInsertsItsDashesAndABackspaceTakesTheDashWithTheDigit() {
        val activity = activity()
        val form = OnBoardingEditBankingForm(activity, null)
        activity.setContentView(form)
        val ssn = form.binding.socialSecurityEditText

        ssn.type("123456789")
        assertEquals("123-45-6789", ssn.text)

        // After clearing, 123 gets its dash as soon as the third digit lands; deleting only that
        // dash (index 3 to 4) also drops the 3, leaving 12.
        ssn.setText("")
        ssn.type("123")
        assertEquals("123-", ssn.text)
        ssn.editText.text!!.delete(3, 4)
        assertEquals("12", ssn.text)
    }
}
