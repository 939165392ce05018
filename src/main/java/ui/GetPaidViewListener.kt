package ui

/** What the account screen hears from the Get Paid view: the button tapped, then the payout confirmed. */
interface GetPaidViewListener {
    fun onGetPaidClicked()
    fun onPayoutConfirmed()
    fun hideAccountViewsShowConfirmationView()
}
