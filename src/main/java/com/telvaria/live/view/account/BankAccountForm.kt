/*
 * Expandable form for a bank account's holder name, account number and routing number, built on
 * ExpandableContainer, which provides state, collapse, collapseTransition and listener. After the
 * layout is inflated and its views are looked up, init puts length limits on the fields and gives
 * each field its own text and focus listener, both holding the field and this form. populate
 * copies saved details into the form and chooses the Add or Edit label. updateSubmitEnabled checks
 * the fields while the form is expanded, and finishCollapse collapses the form, chooses the label
 * again and notifies the listener.
 */
package com.telvaria.live.view.account

import app.ui.endicon.EndIconClickListener
import account.forms.BankAccountFocusListener
import account.forms.BankAccountRequiredFocusListener
import account.forms.BankAccountRequiredTextListener
import account.forms.BankAccountTextListener
import account.forms.BankFocusAction
import account.forms.BankFormListener
import account.forms.ExpandState
import account.forms.ExpandableContainer
import account.forms.RoutingNumberAction
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.account.AccountFormListeners
import app.ui.freezeOpacity
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.banking.BankAccountDetails
import com.telvaria.live.view.TelvariaEditText

class BankAccountForm(context: Context, attrs: AttributeSet?) : ExpandableContainer(context, attrs, DEFAULT_FLAGS) {

    init {
        // Must run before the findViewById initializers below, which would otherwise find nothing.
        inflate(context, R.layout.account_form_bank_account, this)
    }

    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    val accountNameEditText: TelvariaEditText = findViewById(R.id.bankAccountNameEditText)
    val routingEditText: TelvariaEditText = findViewById(R.id.bankAccountRoutingEditText)
    val actionButton: TextView = findViewById(R.id.bankAccountActionButton)
    val accountNumberEditText: TelvariaEditText = findViewById(R.id.bankAccountNumberEditText)
    val errorTextView: TextView = findViewById(R.id.bankFormErrorTextView)
    val messageTextView: TextView = findViewById(R.id.bankAccountMessage)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    /**
     * Whether this is null decides between the Add and Edit labels in both populate and
     * finishCollapse.
     */
    private var bankAccountDetails: BankAccountDetails? = null
    var bankFormListener: BankFormListener? = null
    var accountHolderName: String? = null
    var accountNumber: String? = null
    var routingNumber: String? = null

    init {
        // Hard limits for routing and name character counts.
        val accountFilter = InputFilter.LengthFilter(50)
        // The filter allows at most 9 characters, while updateSubmitEnabled accepts exactly 9, so
        // a shorter routing number is still rejected.
        val routingFilter = InputFilter.LengthFilter(9)
        accountNameEditText.setInputFilter(accountFilter)
        routingEditText.setInputFilter(routingFilter)
        // Freeze the button opacity.
        actionButton.freezeOpacity()
        actionButton.setOnClickListener(EndIconClickListener(this, 23))

        with(accountNameEditText) {
            setTextListener(BankAccountTextListener(this, this@BankAccountForm))
            setFocusListener(BankAccountFocusListener(this, this@BankAccountForm))
        }

        with(accountNumberEditText) {
            setTextListener(BankAccountRequiredTextListener(this, this@BankAccountForm))
            setFocusListener(BankAccountRequiredFocusListener(this, this@BankAccountForm))
        }

        with(routingEditText) {
            setTextListener(RoutingNumberAction(this, this@BankAccountForm))
            setFocusListener(BankFocusAction(this, this@BankAccountForm))
        }
    }

    fun finishCollapse() {
        collapse(collapseTransition, errorTextView, messageTextView,
            accountNameEditText, accountNumberEditText, routingEditText)
        // The label depends on what populate last received, so a form filled with null details
        // keeps reading Add.
        if (bankAccountDetails == null) {
            actionButton.text = resources.getString(R.string.label_add)
        } else {
            actionButton.text = resources.getString(R.string.label_edit)
        }
        listener?.onExpanded()
    }

    /** Populate the bank account view with data.
     * @param bankAccountDetails Bank account details, or null when there are none.
     * @param bankFormListener Listener for the bank form.
     * */
    fun populate(bankAccountDetails: BankAccountDetails?,
                 bankFormListener: AccountFormListeners.BankListener,
                 expandingFormListener: AccountFormListeners.ExpandingFormListener,
                 isDefault: Boolean) {

        this.bankAccountDetails = bankAccountDetails
        this.bankFormListener = bankFormListener
        listener = expandingFormListener
        // Inside apply the names refer to the details' own properties, so the form's fields need
        // the this@BankAccountForm qualifier. apply returns its non-null receiver, so the elvis
        // branch runs only when the details are null.
        bankAccountDetails?.apply {
            this@BankAccountForm.accountHolderName = accountHolderName
            this@BankAccountForm.accountNumber = accountNumber
            // A null or empty routing number is kept as it is. A longer one is cut to its first 9
            // characters, so "1234567890" becomes "123456789".
            this@BankAccountForm.routingNumber = routingNumber.let { routing ->
                if (routing.isNullOrEmpty()) routing else routing.take(9)
            }
            actionButton.setText(R.string.label_edit)
        } ?: actionButton.setText(R.string.label_add)
        // A default account gets a fixed red label. Otherwise a color state list is used, so the
        // color follows the button's state.
        if (isDefault) {
            actionButton.setTextColor(ContextCompat.getColor(context, R.color.red_D60142))
        } else {
            actionButton.setTextColor(ContextCompat.getColorStateList(context, R.color.default_text_color_selector))
        }
    }

    fun updateSubmitEnabled() {
        // While collapsed, the button stays enabled so it can open the form.
        if (state == ExpandState.COLLAPSED) {
            actionButton.isEnabled = true
        } else {
            // Each check returns its result and also marks its field as valid or in error. All
            // three are stored before being combined, so every field shows its state even when an
            // earlier one fails.
            val isNameValid = with(accountNameEditText) {
                text.isNotBlank().also {
                    when {
                        !it -> showError(null)
                        else -> {
                            showValid()
                        }
                    }
                }
            }
            val isNumberValid = with(accountNumberEditText) {
                text.isNotBlank().also { valid ->
                    when {
                        !valid -> showError(null)
                        else -> showValid()
                    }
                }
            }
            val isRoutingValid = with(routingEditText) {
                (text.length == 9).also {
                    when {
                        !it -> showError(null)
                        else -> showValid()
                    }
                }
            }
            actionButton.isEnabled = isNameValid && isNumberValid && isRoutingValid
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
