package phone

/** The phone number as the server takes it: its digits, with a leading + kept. */
fun String.normalizePhone(): String = trim().let { number ->
    (if (number.startsWith("+")) "+" else "") + number.filter { it.isDigit() }
}
