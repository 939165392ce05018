package app.query

/**
 * The screen a help page was opened from, as SignupContext keeps it: 1 is LOGIN, 2 is
 * FORGOT_PASSWORD. Helpers.fromContextName and Helpers.parseFromContext write and read the names.
 */
fun Int.fromContextLabel(): String = when (this) {
    1 -> "LOGIN"
    2 -> "FORGOT_PASSWORD"
    else -> "null"
}
