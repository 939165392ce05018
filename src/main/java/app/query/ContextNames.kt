package app.query

/*
 * The screen that a SignupContext comes from, by its code: none, the login screen or the forgot
 * password screen.
 */

private val contextNames = listOf("NONE", "LOGIN", "FORGOT_PASSWORD")

/**
 * The name that this code is written to a parcel as.
 */
fun Int.fromContextName(): String = contextNames[this]

/**
 * This code's name as text to read.
 */
fun Int.fromContextLabel(): String = fromContextName().lowercase().replace('_', ' ')

/**
 * The code of this name; a name that is not one of them throws IllegalArgumentException.
 */
fun String?.parseFromContext(): Int {
    val code = contextNames.indexOf(this)
    require(code >= 0) { "unknown sign-up context $this" }
    return code
}
