// Number formatting that the ixrerex files call: a fixed number of decimals with a point, whatever the locale.
package formatting

import java.util.Locale

fun floatToCleanPunctuatedStringWithPrecision(value: Float, precision: Int = 2): String =
    String.format(Locale.ROOT, "%.${precision}f", value)
