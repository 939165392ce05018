/*
 * Holds personal details as strings, with date of birth split into month, day and year.
 */
package account.forms

data class BankingPersonalInfo(
    val dobMonth: String,
    val dobDay: String,
    val dobYear: String,
    val ssn: String,
    val address: String,
    val city: String,
    val state: String,
    val postalCode: String
)
