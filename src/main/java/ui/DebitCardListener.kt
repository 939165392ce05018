/*
 * Lets code refer to AccountFormListeners.DebitListener by the name ui.DebitCardListener.
 */
package ui

typealias DebitCardListener = app.account.AccountFormListeners.DebitListener
