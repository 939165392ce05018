/*
 * Expandable form for a debit card's number, expiry and CVV, built on ExpandableContainer. Once
 * the layout is inflated and the views are found, init limits the expiry field's length, puts
 * custom watchers on the card number and expiry fields, links the action button to a click
 * listener, and gives the CVV field a text listener and a focus listener. populate turns stored
 * card details into display values and records in hasExistingCard whether a card was given.
 * finishCollapse reads that flag to choose the Add or Edit label. updateSubmitEnabled enables the
 * button only when all three fields pass their checks.
 */
package com.telvaria.live.view.account

import app.ui.endicon.EndIconClickListener
import account.forms.DebitCardFocusHandler
import account.forms.DebitCardFocusWatcher
import account.forms.DebitCardTextHandler
import account.forms.DebitCardTextWatcher
import account.forms.DebitFormListener
import account.forms.ExpandState
import account.forms.ExpandableContainer
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.account.AccountFormListeners
import app.map.route.isValidCvv
import app.text.digitsOnly
import app.ui.freezeOpacity
import app.util.isValidExpiryDate
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.banking.CreditCardDetails
import com.telvaria.live.view.TelvariaEditText

class DebitCardForm(context: Context, attrs: AttributeSet?) : ExpandableContainer(context, attrs, DEFAULT_FLAGS) {

    /**
     * Twelve characters put in front of the stored card number, so "4242" becomes
     * "XXXXXXXXXXXX4242".
     */
    val maskedCardPrefix = "XXXXXXXXXXXX"

    init {
        inflate(context, R.layout.account_form_debit_card, this)
    }

    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    val expiryYearEditText: TelvariaEditText = findViewById(R.id.debitCardYearEditText)
    val cardNumberEditText: TelvariaEditText = findViewById(R.id.debitCardNumberEditText)
    val cvvEditText: TelvariaEditText = findViewById(R.id.debitCardCVVEditText)
    val actionButton: TextView = findViewById(R.id.debitCardActionButton)
    val messageTextView: TextView = findViewById(R.id.debitCardMessage)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    var debitFormListener: DebitFormListener? = null
    var cardNumber: String? = null
    var expiryYear: String? = null
    var expiryMonth: String? = null
    var cvv: String? = null
    var hasExistingCard = false
    init {
        // The expiry field accepts at most 5 characters.
        expiryYearEditText.setInputFilter(InputFilter.LengthFilter(5))
        actionButton.freezeOpacity()
        cardNumberEditText.setCustomTextWatcher(DebitCardTextWatcher(cardNumberEditText, this))
        expiryYearEditText.setCustomTextWatcher(DebitCardFocusWatcher(expiryYearEditText, this))
        actionButton.setOnClickListener(EndIconClickListener(this, 25))
        cvvEditText.apply {
            setTextListener(DebitCardTextHandler(this, this@DebitCardForm))
            setFocusListener(DebitCardFocusHandler(this, this@DebitCardForm))
        }
    }

    fun finishCollapse() {
        collapse(collapseTransition, messageTextView, cardNumberEditText, expiryYearEditText, cvvEditText)
        // The button that sending the card disabled opens the closed form again.
        updateSubmitEnabled()
        // Set by populate: true only when a card was given.
        if (hasExistingCard) {
            actionButton.text = resources.getString(R.string.label_edit)
        } else {
            actionButton.text = resources.getString(R.string.label_add)
        }
        listener?.onExpanded()
    }

    /** Populate the debit card view with data.
     * @param creditCard Card details of the user, or null when there are none
     * @param debitFormListener Listener for the debit card form
     * */
    fun populate(creditCard: CreditCardDetails?,
                 debitFormListener: AccountFormListeners.DebitListener,
                 expandingFormListener: AccountFormListeners.ExpandingFormListener,
                 isDefault: Boolean) {
        creditCard?.let {
            cardNumber = maskedCardPrefix + it.cardNumber
            // A one-character month is padded, so "3" becomes "03". Any other length, including
            // "11" or an empty string, stays as it is, and a null month stays null.
            expiryMonth = it.month?.run {
                if (length != 1) return@run this
                "0$this"
            }
            // Keeps everything after the first two characters, so a four-character year keeps its
            // last two. A non-null year shorter than 2 characters makes substring throw.
            expiryYear = it.year?.substring(2)
            // The CVV is never filled from saved details, so it starts empty.
            cvv = ""
            actionButton.text = resources.getString(R.string.label_edit)
        } ?: run {
            actionButton.text = resources.getString(R.string.label_add)
        }
        hasExistingCard = creditCard != null
        this.debitFormListener = debitFormListener
        listener = expandingFormListener
        // A default card gets a fixed red label. Otherwise the color follows the button's state
        // selector.
        if (isDefault) {
            actionButton.setTextColor(ContextCompat.getColor(context, R.color.red_D60142))
        } else {
            actionButton.setTextColor(ContextCompat.getColorStateList(context, R.color.default_text_color_selector))
        }
    }

    fun updateSubmitEnabled() {
        // While collapsed, the button stays enabled so the form can be opened again.
        if (state == ExpandState.COLLAPSED) {
            actionButton.isEnabled = true
        } else {
            // After digitsOnly, the text must be non-blank and exactly 15 or 16 characters long.
            // For example, 14 characters fails and 16 passes.
            val isCardNumberValid = cardNumberEditText.text.digitsOnly().run {
                trim().isNotEmpty() && (length == 15 || length == 16)
            }
            val isExpiryValid = expiryYearEditText.text.isValidExpiryDate()
            val isCvvValid = cvvEditText.isValidCvv()
            // All three checks have already run, so the button is enabled only when every one
            // passes.
            actionButton.isEnabled = isCardNumberValid && isExpiryValid && isCvvValid
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
