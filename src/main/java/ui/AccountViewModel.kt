package ui

/** The account screen's view model, under the name the account screen takes it by. */
typealias AccountViewModel = account.forms.DriverEarningsViewModel
