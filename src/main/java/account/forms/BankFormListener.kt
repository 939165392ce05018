package account.forms

typealias BankFormListener = app.account.AccountFormListeners.BankListener
