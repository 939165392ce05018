package account.forms

typealias DebitFormListener = app.account.AccountFormListeners.DebitListener
