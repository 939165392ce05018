/*
 * Callback contract receiving one string, a pair of strings, or another string.
 */
package account.forms

interface FieldCallbacks {
    fun onSingle(value: String)
    fun onPair(first: String, second: String)
    fun onOther(value: String)
}
