/*
 * Callback carrying four string values in one onFieldsChanged call.
 */
package account.forms

interface FieldsCallback {
    fun onFieldsChanged(bonus: String, total: String, actual: String, picks: String)
}
