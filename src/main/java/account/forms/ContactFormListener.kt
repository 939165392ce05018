package account.forms

typealias ContactFormListener = app.account.AccountFormListeners.ContactListener
