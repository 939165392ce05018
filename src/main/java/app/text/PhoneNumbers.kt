package app.text

/** A phone number the contact form accepts: 10 digits (a leading 1 for the country aside), whatever the separators. */
fun String.isValidPhoneNumber(): Boolean {
    val digits = filter { it.isDigit() }
    return digits.length == 10 || (digits.length == 11 && digits.startsWith("1"))
}
