/*
 * Extension functions that check the text of a TelvariaEditText (name, email, expiry date, CVV,
 * SSN, non-empty) and turn a Boolean result into the field's error state. The is* and hasText
 * checks only read the text. applyValidation and applyValidationMessage either show or hide the
 * error, while validateName and validateNotEmpty can only show it. evaluatePassword scores a
 * password against five independent criteria for PasswordValidationView.
 */
@file:JvmName("FormValidatorsKt")

package app.map.route

import android.text.TextUtils
import android.util.Patterns
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.view.PasswordValidationView
import com.telvaria.live.view.TelvariaEditText
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * Read once when this file's class is initialised, so AppProxy.instance must already hold
 * resources on first access.
 */
@JvmField
val minPasswordLength: Int = AppProxy.instance.resources.getInteger(R.integer.min_password_length)

fun TelvariaEditText.isNotEmpty(): Boolean {
    val content = this.text
    return !content.isNullOrEmpty()
}

/**
 * Inclusive bounds: "Al" (2 characters) passes, while "A" and any 51-character text fail.
 */
fun TelvariaEditText.isValidName(): Boolean = text.length in 2..50

fun TelvariaEditText.isValidEmail(): Boolean {
    val email = this.text
    // The whole text must match the platform email pattern, so leading or trailing spaces fail.
    return email != null && !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

// True when the entered MM/DD/YYYY date lies before today.
fun TelvariaEditText.isValidExpiryDate(): Boolean {
    val date = text
    try {
        if (date.length != 10) {
            return false
        }
        val cal = Calendar.getInstance()
        val currentDate = Date()
        cal.time = currentDate
        // Calendar.MONTH is zero-based, the entered month is not
        val currentMonth = cal[Calendar.MONTH] + 1
        val currentDay = cal[Calendar.DAY_OF_MONTH]
        val currentYear = cal[Calendar.YEAR]
        // Missing slashes leave fewer than three parts, and the index error, like a non-numeric
        // part in toInt, is caught below and gives false.
        val dateSplit = Regex("/").split(date).toTypedArray()
        if (dateSplit[0].length != 2 || dateSplit[1].length != 2 || dateSplit[2].length != 4) {
            return false
        }
        val month = dateSplit[0].toInt()
        val day = dateSplit[1].toInt()
        val year = dateSplit[2].toInt()
        // Compares year, then month, then day, so any earlier year passes whatever the month; an
        // entered day equal to today gives false.
        return if (currentYear > year) {
            true
        } else if (currentYear == year && currentMonth > month) {
            true
        } else if (currentYear == year && currentMonth == month) {
            currentDay > day
        } else {
            false
        }
    } catch (e: Exception) {
    }
    return false
}

/**
 * Length only: 3 or 4 characters pass.
 */
fun TelvariaEditText.isValidCvv(): Boolean = text.length in 3..4

fun TelvariaEditText.isValidSsn(): Boolean {
    // Dashes are removed first, so "123-45-6789" counts as 9 characters and passes; only the
    // length is checked.
    val ssn = text.replace("-", "")
    if (ssn.trim().isEmpty()) return false
    return ssn.length == 9
}

fun TelvariaEditText.hasText(): Boolean = text.isNotEmpty()

fun TelvariaEditText.applyValidation(isValid: Boolean) {
    if (!isValid) {
        showError()
    } else {
        hideError()
    }
}

/**
 * Unlike applyValidation, the error goes through showErrorMessage with a null argument.
 */
fun TelvariaEditText.applyValidationMessage(isValid: Boolean) {
    if (!isValid) {
        showErrorMessage(null)
    } else {
        hideError()
    }
}

/**
 * Never clears the error; a later valid value leaves it shown until hideError runs.
 */
fun TelvariaEditText.validateName() {
    if (!isValidName()) {
        showErrorMessage(null)
    }
}

fun TelvariaEditText.validateNotEmpty() {
    if (!hasText()) {
        showErrorMessage(null)
    }
}

fun evaluatePassword(text: TelvariaEditText): PasswordValidationView.PasswordResult {
    val value = text.text
    // Each criterion is computed separately, and every loop stops at the first matching character.
    val isMinPasswordLength = value.length >= minPasswordLength
    var hasNumber = false
    for (i in value.indices) {
        if (Character.isDigit(value[i])) {
            hasNumber = true
            break
        }
    }
    var hasLow = false
    for (i in value.indices) {
        if (Character.isLowerCase(value[i])) {
            hasLow = true
            break
        }
    }
    var hasUpper = false
    for (i in value.indices) {
        if (Character.isUpperCase(value[i])) {
            hasUpper = true
            break
        }
    }
    // matches() needs the whole text to match, and the surrounding .* let one listed symbol appear
    // anywhere.
    val p =
        Pattern.compile("^.*[~`!@#\$%^&*()\\-+={}\\[\\]|\\\\:;\"'<>,.?/_].*\$")
    val m = p.matcher(value)
    val isMatched = m.matches()
    return PasswordValidationView.PasswordResult(
        isMinPasswordLength,
        hasNumber,
        hasLow,
        hasUpper,
        isMatched
    )
}
