package app.account

import account.forms.ExpandableContainer

/**
 * What the account screen hears from its forms: a bank account, a debit card or new contact
 * details submitted, and a form opened or closed.
 */
interface AccountFormListeners {
    interface BankListener {
        fun onBankAccountSubmitted(nameOnAccount: String, bankAccountNumber: String, bankAccountRoutingNumber: String)
    }

    interface DebitListener {
        fun onDebitCardSubmitted(cardNumber: String, expirationMonth: String, expirationYear: String, cvv: String)
    }

    interface ContactListener {
        fun onPhoneChanged(newPhone: String)
        fun onEmailAndPhoneChanged(newEmail: String, newPhone: String)
        fun onEmailChanged(newEmail: String)
    }

    interface ExpandingFormListener : ExpandableContainer.Listener
}
