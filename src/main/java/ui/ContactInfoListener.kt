/*
 * Lets code refer to AccountFormListeners.ContactListener by the name ui.ContactInfoListener.
 */
package ui

typealias ContactInfoListener = app.account.AccountFormListeners.ContactListener
