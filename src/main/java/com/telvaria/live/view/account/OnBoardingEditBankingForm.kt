/*
 * Collects personal details for banking onboarding: date of birth, social security number, street
 * address, city, state and postal code. The done button is enabled only once every field passes
 * its check. Each field's listeners call back into updateSubmitButton, which re-checks the whole
 * form on every change. When done is clicked, the registered listener receives a
 * BankingPersonalInfo built from the fields' text at that moment.
 */
package com.telvaria.live.view.account

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBindings
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.PrimaryButton
import com.telvaria.live.view.TelvariaEditText
import databinding.EditBankingFormBinding
import account.forms.BankingFieldFocusListener
import account.forms.BankingFieldTextListener
import account.forms.BankingPersonalInfo
import account.forms.OnBoardingFocusListener
import account.forms.OnBoardingNumberWatcher
import account.forms.OnBoardingRoutingFocusListener
import account.forms.OnBoardingRoutingTextListener
import account.forms.OnBoardingTextListener
import account.forms.OnBoardingWatcher
import app.map.route.applyValidation
import app.map.route.isValidExpiryDate
import app.map.route.isValidSsn
import app.map.route.applyValidationMessage

class OnBoardingEditBankingForm(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs, 0) {
    val binding: EditBankingFormBinding

    /**
     * Rebuilt on every read. The date splits on "/", so text shaped MM/DD/YYYY gives three parts.
     * Fewer than three parts throw on destructuring, and any extra parts are dropped. The SSN
     * loses its dashes and surrounding spaces, so an 11-character dashed entry becomes 9 digits.
     */
    private val bankingPersonalInfo: BankingPersonalInfo
      get() = with(binding) {
        val (month, day, year) = dateOfBirthEditText.text.split(Regex("/")).toTypedArray()
        val ssn = socialSecurityEditText.text.replace("-", "").trim()
        BankingPersonalInfo(
          month,
          day,
          year,
          ssn,
          streetAddress.text,
          city.text,
          state.text,
          postalCode.text
        )
      }

    internal fun updateSubmitButton() {
      with(binding) {
        // The date must pass isValidExpiryDate and the SSN isValidSsn. The other four fields,
        // postal code included, only need non-blank text.
        val dateOfBirthValid = dateOfBirthEditText.isValidExpiryDate()
        val socialSecurityValid = socialSecurityEditText.isValidSsn()
        val basicFormValid = postalCode.text.isNotBlank() && city.text.isNotBlank() &&
          state.text.isNotBlank() && streetAddress.text.isNotBlank()
        doneButton.setEnabledState(
          dateOfBirthValid && socialSecurityValid && basicFormValid
        )
      }
    }

    init {
      LayoutInflater.from(context).inflate(R.layout.view_on_boarding_edit_banking_form, this)

      // The results are discarded; these calls only make construction fail when the layout lacks
      // those text views.
      requireChildView<TextView>(R.id.addVehicleDescription)
      requireChildView<TextView>(R.id.addVehicleSubtitle)
      requireChildView<TextView>(R.id.addVehicleTitle)

      binding = EditBankingFormBinding(
        this,
        requireChildView<TelvariaEditText>(R.id.cityEditText),
        requireChildView<TelvariaEditText>(R.id.dateOfBirthEditText),
        requireChildView<PrimaryButton>(R.id.editBankingDoneButton),
        requireChildView<TelvariaEditText>(R.id.postalCodeEditText),
        requireChildView<TelvariaEditText>(R.id.socialSecurityEditText),
        requireChildView<TelvariaEditText>(R.id.stateEditText),
        requireChildView<TelvariaEditText>(R.id.streetAddressEditText)
      )

      binding.dateOfBirthEditText.run {
        // The caps of 10 characters for the date, 11 for the SSN and 5 for the postal code fit
        // MM/DD/YYYY, 9 digits plus two dashes, and five digits.
        setInputFilter(InputFilter.LengthFilter(10))
        setTextListener(BankingFieldTextListener(this, this@OnBoardingEditBankingForm))
        setFocusListener(BankingFieldFocusListener(this, this@OnBoardingEditBankingForm))
        setCustomTextWatcher(OnBoardingWatcher(this@run, this@OnBoardingEditBankingForm))
      }

      binding.socialSecurityEditText.run {
        setInputFilter(InputFilter.LengthFilter(11))
        setTextListener(OnBoardingTextListener(this, this@OnBoardingEditBankingForm))
        setFocusListener(OnBoardingFocusListener(this, this@OnBoardingEditBankingForm))
        setCustomTextWatcher(OnBoardingNumberWatcher(this@run, this@OnBoardingEditBankingForm))
      }

      binding.postalCode.run {
        setInputFilter(InputFilter.LengthFilter(5))
        setTextListener(OnBoardingRoutingTextListener(this, this@OnBoardingEditBankingForm))
        setFocusListener(OnBoardingRoutingFocusListener(this, this@OnBoardingEditBankingForm))
      }

      setupTextValidationListeners(binding.streetAddress)
      setupTextValidationListeners(binding.city)
      setupTextValidationListeners(binding.state)
    }

    // Looks up a child view of the inflated layout, failing when the layout lacks it
    private fun <T : View> requireChildView(id: Int): T =
      ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setOnSubmitFormListener(listener: (BankingPersonalInfo) -> Unit) {
      // The info is read when the button is clicked, so it reflects the fields' current text
      // rather than their text when the listener was set.
      binding.doneButton.setClickListener { listener(bankingPersonalInfo) }
    }

    /**
     * Used for the three plain text fields. Each edit updates the validation message and the
     * button, and losing focus applies validation and updates the button. Gaining focus does
     * nothing.
     */
    private fun setupTextValidationListeners(view: TelvariaEditText) = with(view) {
      setTextListener { this.applyValidationMessage(!this.text.isBlank()); updateSubmitButton() }
      setFocusListener { hasFocus ->
        if (!hasFocus) {
          this.applyValidation(!this.text.isBlank())
          updateSubmitButton()
        }
      }
    }
}
