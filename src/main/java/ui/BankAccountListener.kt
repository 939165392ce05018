/*
 * Lets code refer to AccountFormListeners.BankListener by the name ui.BankAccountListener.
 */
package ui

typealias BankAccountListener = app.account.AccountFormListeners.BankListener
