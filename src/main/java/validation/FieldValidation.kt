package validation

import app.map.route.isValidExpiryDate as isPastDate
import app.map.route.isValidSsn as isNineDigitSsn
import com.telvaria.live.view.TelvariaEditText

/** Shows this field as valid when [valid], otherwise with its error. */
fun TelvariaEditText.applyErrorState(valid: Boolean) {
    if (valid) showValid() else showError(null)
}

/** The field's state follows each edit: valid when [valid], otherwise its error. */
fun TelvariaEditText.updateErrorState(valid: Boolean) = applyErrorState(valid)

/** The entered MM/DD/YYYY date lies before today (one implementation: [app.map.route.isValidExpiryDate]). */
fun TelvariaEditText.isValidExpiryDate(): Boolean = isPastDate()

/** Nine characters once dashes are dropped (one implementation: [app.map.route.isValidSsn]). */
fun TelvariaEditText.isValidSsn(): Boolean = isNineDigitSsn()
