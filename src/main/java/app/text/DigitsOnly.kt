package app.text

import utils.Extensions

/** The digits of this text in order, e.g. "4242 4242-42" gives "4242424242". */
fun String.digitsOnly(): String = Extensions.digitsOnly(this)
