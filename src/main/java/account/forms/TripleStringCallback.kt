/*
 * Callback contract receiving three strings in one call.
 */
package account.forms

interface TripleStringCallback {
    fun onStrings(first: String, second: String, third: String)
}
