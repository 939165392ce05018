/*
 * Callback contract that receives an email and password pair.
 */
package app.ui.forms

interface OnCredentialsListener {
    fun onCredentials(email: String, password: String)
}
