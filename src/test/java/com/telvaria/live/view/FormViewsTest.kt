/*
 * Drives the sign-in and password views under Robolectric. Each test puts one view in a fresh
 * themed Activity, feeds text through its inner EditText, and asserts what the view exposes: which
 * cell holds focus, whether the submit button is enabled, what the hint or title shows, or what
 * reaches a listener. On the forgot- and reset-password fields the error hint waits for focus to
 * leave, so those tests request and clear focus around setText.
 */
package com.telvaria.live.view

import android.app.Activity
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import app.map.route.evaluatePassword
import app.map.route.isValidCvv
import app.map.route.isValidEmail
import app.map.route.isValidExpiryDate
import app.map.route.isValidSsn
import app.ui.forms.MessageSink
import app.ui.forms.PasscodeCompletionListener
import com.google.android.material.textfield.TextInputLayout
import com.telvaria.app.mobile.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormViewsTest {

    /**
     * The theme is set after setup but before any view under test is built with this activity as
     * its context, so those views resolve their styles against it.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }

    @Test
    fun typingTheCodeDigitByDigitMovesToTheNextCellAndCompletesOnTheFourth() {
        val activity = activity()
        val group = PasscodeViewGroup(activity, null)
        activity.setContentView(group)
        // Counts listener calls, so the test can show that completion does not fire before the
        // fourth cell and then fires once.
        var completed = 0
        group.passcodeCompletionListener = object : PasscodeCompletionListener {
            override fun onPasscodeComplete() { completed++ }
        }
        val cells = listOf(group.firstPasscodeView, group.secondPasscodeView, group.thirdPasscodeView, group.fourthPasscodeView)

        cells[0].passcodeEditText.text!!.append("4")
        assertTrue(cells[1].passcodeEditText.isFocused)
        cells[1].passcodeEditText.text!!.append("8")
        assertTrue(cells[2].passcodeEditText.isFocused)
        cells[2].passcodeEditText.text!!.append("2")
        assertTrue(cells[3].passcodeEditText.isFocused)
        assertEquals(0, completed)

        // the fourth cell takes a single character
        cells[3].passcodeEditText.text!!.append("17")
        // Of the appended 17 only the 1 is kept, giving 4821; completion fires once and the last
        // cell gives up focus.
        assertEquals("4821", group.code)
        assertEquals(1, completed)
        assertFalse(cells[3].passcodeEditText.isFocused)
    }

    @Test
    fun loginSubmitsOnlyAValidEmailWithAPassword() {
        val activity = activity()
        val login = LoginView(activity, null)
        activity.setContentView(login)
        val email = login.findViewById<TelvariaEditText>(R.id.emailEditText)
        val password = login.findViewById<TelvariaEditText>(R.id.passwordEditText)
        val submit = login.findViewById<PrimaryButton>(R.id.loginPrimaryButton).findViewById<Button>(R.id.button)
        // Records what the view passes to its MessageSink; the email and password arrive as title
        // and message, which is how the submit is observed.
        var sent: Pair<String, String>? = null
        login.setListener(object : MessageSink {
            override fun showMessage(title: String, message: String) { sent = title to message }
        })

        // driver@ has nothing after the @, so the button stays disabled although a password is
        // present.
        email.setText("driver@")
        password.setText("secret")
        assertFalse(submit.isEnabled)

        email.setText("driver@example.com")
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertEquals("driver@example.com" to "secret", sent)

        // Emptying the password disables submit again, even with the valid email still in place.
        password.setText("")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun validatorsTellGoodInputFromBadAndTheFieldShowsTheError() {
        val activity = activity()
        val login = LoginView(activity, null)
        activity.setContentView(login)
        val field = login.findViewById<TelvariaEditText>(R.id.emailEditText)
        val hint = field.findViewById<TextInputLayout>(R.id.textInputLayout)

        // driver@example has no dot after the @ and fails isValidEmail; showError puts the
        // invalid-email message in the TextInputLayout hint and showValid restores the normal
        // hint.
        field.setText("driver@example")
        assertFalse(field.isValidEmail())
        field.showError()
        assertEquals(activity.getString(R.string.login_invalid_email_address), hint.hint.toString())
        field.setText("driver@example.com")
        assertTrue(field.isValidEmail())
        field.showValid()
        assertEquals(activity.getString(R.string.login_hint_email), hint.hint.toString())

        // The eight lower-case letters meet at least one requirement but not all; Abcdef1!, mixing
        // cases with a digit and a symbol, meets all.
        field.setText("abcdefgh")
        assertFalse(evaluatePassword(field).isAllRequirementsMet)
        assertTrue(evaluatePassword(field).isAnyRequirementMet)
        field.setText("Abcdef1!")
        assertTrue(evaluatePassword(field).isAllRequirementsMet)

        // The expiry check accepts 01/15/2001 but rejects the same day in 2999 and the form with a
        // one-digit month.
        field.setText("01/15/2001")
        assertTrue(field.isValidExpiryDate())
        field.setText("01/15/2999")
        assertFalse(field.isValidExpiryDate())
        field.setText("1/15/2001")
        assertFalse(field.isValidExpiryDate())

        // Three digits pass the CVV check and two fail; the SSN check takes the dashed 3-2-4 form
        // and rejects it one digit short.
        field.setText("123")
        assertTrue(field.isValidCvv())
        field.setText("12")
        assertFalse(field.isValidCvv())
        field.setText("123-45-6789")
        assertTrue(field.isValidSsn())
        field.setText("123-45-678")
        assertFalse(field.isValidSsn())
    }

    @Test
    fun passwordValidationViewTitleFollowsTheRulesMet() {
        val activity = activity()
        val view = PasswordValidationView(activity, null)
        activity.setContentView(view)
        val title = view.findViewById<TextView>(R.id.titleTextView)
        // With no rule met, the title states what the password must have; once any one result is
        // true, it switches to the title for what it has.
        view.setPasswordResults(PasswordValidationView.PasswordResult(false, false, false, false, false))
        assertEquals(activity.getString(R.string.password_validation_must_title), title.text.toString())
        view.setPasswordResults(PasswordValidationView.PasswordResult(true, false, false, false, false))
        assertEquals(activity.getString(R.string.password_validation_has_title), title.text.toString())
    }

    @Test
    fun passwordToggleRevealsAndMasksTheTypedPasswordKeepingTheCursor() {
        val activity = activity()
        val login = LoginView(activity, null)
        activity.setContentView(login)
        val password = login.findViewById<TelvariaEditText>(R.id.passwordEditText)
        val input = password.findViewById<EditText>(R.id.editText)
        val toggle = password.findViewById<ImageButton>(R.id.passwordToggleButton)

        // The cursor at index 4 must survive the change of transformation method, which the
        // selection check after the first click tests.
        input.setText("Secret123!")
        input.setSelection(4)
        assertTrue(input.transformationMethod is PasswordTransformationMethod)

        toggle.performClick()
        assertTrue(input.transformationMethod is HideReturnsTransformationMethod)
        assertEquals(4, input.selectionStart)

        toggle.performClick()
        assertTrue(input.transformationMethod is PasswordTransformationMethod)
        assertEquals("Secret123!", password.text)
    }

    @Test
    fun forgotPasswordFlagsABadEmailOnlyWhenFocusLeavesAndEnablesSendForAValidOne() {
        val activity = activity()
        val forgot = ForgotPasswordView(activity, null)
        activity.setContentView(forgot)
        val input = forgot.emailEditText.findViewById<EditText>(R.id.editText)
        val hint = forgot.emailEditText.findViewById<TextInputLayout>(R.id.textInputLayout)
        val send = forgot.sendCodeButton.findViewById<Button>(R.id.button)

        // While the field has focus, an invalid address keeps the normal hint; the error hint
        // appears only on clearFocus, and send stays disabled in both states.
        input.requestFocus()
        input.setText("driver@example")
        assertEquals(activity.getString(R.string.login_hint_email), hint.hint.toString())
        assertFalse(send.isEnabled)
        input.clearFocus()
        assertEquals(activity.getString(R.string.login_invalid_email_address), hint.hint.toString())
        assertFalse(send.isEnabled)

        input.requestFocus()
        input.setText("driver@example.com")
        assertEquals(activity.getString(R.string.login_hint_email), hint.hint.toString())
        assertTrue(send.isEnabled)
    }

    @Test
    fun resetPasswordFlagsAWeakNewPasswordWhenFocusLeavesAndEnablesSubmitForAStrongOne() {
        val activity = activity()
        val reset = ResetPasswordView(activity, null)
        activity.setContentView(reset)
        val field = reset.findViewById<TelvariaEditText>(R.id.newPasswordEditText)
        val input = field.findViewById<EditText>(R.id.editText)
        val hint = field.findViewById<TextInputLayout>(R.id.textInputLayout)
        val submit = reset.findViewById<PrimaryButton>(R.id.resetPasswordPrimaryButton).findViewById<Button>(R.id.button)
        val title = reset.findViewById<TextView>(R.id.titleTextView)

        // While typing, the rules title already shows some requirement met, but the field's error
        // hint waits until focus leaves.
        input.requestFocus()
        input.setText("abcdefgh")
        assertEquals(activity.getString(R.string.password_validation_has_title), title.text.toString())
        assertFalse(submit.isEnabled)
        input.clearFocus()
        assertEquals(activity.getString(R.string.login_invalid_password), hint.hint.toString())
        assertFalse(submit.isEnabled)

        input.requestFocus()
        input.setText("Abcdef1!")
        // A strong password, once focus leaves, restores the new-password hint and enables submit.
        input.clearFocus()
        assertEquals(activity.getString(R.string.reset_password_new_password), hint.hint.toString())
        assertTrue(submit.isEnabled)
    }
}
