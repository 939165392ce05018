/*
 * Expandable form for a mobile number and an email address, built on ExpandableContainer. Once the
 * layout is inflated and the views are found, init limits the phone field to digits and a maximum
 * length, links the action button to a click listener, and gives each field a text listener and a
 * focus listener that hold the field and this form. populate stores the values and listeners.
 * refresh and updateSubmitEnabled keep the button enabled while the form is collapsed, and
 * otherwise enable it only when both fields are valid. finishCollapse collapses the form and
 * always sets the Edit label.
 */
package com.telvaria.live.view.account

import app.ui.endicon.EndIconClickListener
import account.forms.ContactEmailValidator
import account.forms.ContactFocusHandler
import account.forms.ContactFormListener
import account.forms.ContactFormValidator
import account.forms.ContactNameValidator
import account.forms.DigitsOnlyTextWatcher
import account.forms.ExpandState
import account.forms.ExpandableContainer
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountFormListeners
import app.map.route.isValidEmail
import app.text.isValidPhoneNumber
import app.ui.freezeOpacity
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.TelvariaEditText

class ContactInformationForm(context: Context, attrs: AttributeSet?) : ExpandableContainer(context, attrs, DEFAULT_FLAGS) {

    var contactFormListener: ContactFormListener? = null
    /**
     * Starts as an empty string, but populate can replace it with null.
     */
    var mobileNumber: String? = ""
    var emailAddress: String? = ""

    init {
        // Must come before the findViewById initializers that follow.
        inflate(context, R.layout.account_form_contact_info, this)
    }

    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    val mobileNumberEditText: TelvariaEditText = findViewById(R.id.mobileNumberEditText)
    val emailAddressEditText: TelvariaEditText = findViewById(R.id.emailAddressEditText)
    val actionButton: TextView = findViewById(R.id.contactInfoActionButton)
    val errorTextView: TextView = findViewById(R.id.contactFormErrorTextView)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    init {
        mobileNumberEditText.apply {
            // Holds at most 12 characters. The digits-only watcher is added with
            // setCustomTextWatcher, apart from the text listener set below.
            setInputFilter(InputFilter.LengthFilter(12))
            setCustomTextWatcher(DigitsOnlyTextWatcher())
        }

        actionButton.also {
            it.freezeOpacity()
            it.setOnClickListener(EndIconClickListener(this, 24))
        }

        mobileNumberEditText.apply {
            setTextListener(ContactEmailValidator(this, this@ContactInformationForm))
            setFocusListener(ContactFormValidator(this, this@ContactInformationForm))
        }

        emailAddressEditText.apply {
            setTextListener(ContactNameValidator(this, this@ContactInformationForm))
            setFocusListener(ContactFocusHandler(this, this@ContactInformationForm))
        }
    }

    fun finishCollapse() {
        collapse(collapseTransition, errorTextView, mobileNumberEditText, emailAddressEditText)
        // This form has no Add case, so the label is Edit after every collapse.
        actionButton.text = resources.getString(R.string.label_edit)
        listener?.onExpanded()
    }

    /** Populate the contact information view with data.
     * @param mobileNumberText Mobile number of the user
     * @param emailAddress Email address of the user
     * @param contactFormListener Listener for the contact form
     * */
    fun populate(mobileNumberText: String?,
                 emailAddress: String?,
                 contactFormListener: AccountFormListeners.ContactListener,
                 expandingFormListener: AccountFormListeners.ExpandingFormListener) {
        this.mobileNumber = mobileNumberText
        this.emailAddress = emailAddress
        this.contactFormListener = contactFormListener
        // Stored in the container's listener field, which finishCollapse notifies.
        this.listener = expandingFormListener
    }

    /** The state the form is in, expanded or collapsed. */
    val formState: ExpandState get() = state

    /** Redraws the form for formState, the state it is in: its submit button follows the fields. */
    fun refresh(formState: ExpandState) {
        // Does nothing unless the state passed in matches the current one. For example,
        // refresh(EXPANDED) on a collapsed form leaves the button as it is.
        if (formState == state) updateSubmitEnabled()
    }

    fun updateSubmitEnabled() {
        if (state == ExpandState.COLLAPSED) {
            actionButton.isEnabled = true
        } else {
            // Both checks run before they are combined, so the result does not depend on the order
            // of the fields.
            val isEmailValid = emailAddressEditText.isValidEmail()
            val isPhoneValid = mobileNumberEditText.text.isValidPhoneNumber()
            actionButton.isEnabled = isEmailValid && isPhoneValid
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
        const val DEFAULT_VALUE = 0
    }
}
