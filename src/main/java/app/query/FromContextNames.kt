package app.query

/**
 * The screen a help page was opened from, as SignupContext keeps it: 1 is LOGIN, 2 is
 * FORGOT_PASSWORD. The same names as Helpers.fromContextName and Helpers.parseFromContext.
 */
fun Int.fromContextName(): String = when (this) {
    1 -> "LOGIN"
    2 -> "FORGOT_PASSWORD"
    else -> throw NullPointerException()
}

fun Int.fromContextLabel(): String = when (this) {
    1 -> "LOGIN"
    2 -> "FORGOT_PASSWORD"
    else -> "null"
}

fun String?.parseFromContext(): Int = when (this) {
    null -> throw NullPointerException("Name is null")
    "LOGIN" -> 1
    "FORGOT_PASSWORD" -> 2
    else -> throw IllegalArgumentException("No enum constant com.telvaria.live.flow.FromContext.$this")
}
