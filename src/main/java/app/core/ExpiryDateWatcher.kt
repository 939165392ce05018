/*
 * Formats typed digits into MM/YY: a lone first digit above 1 is padded with a zero, and the slash
 * is added once the month is complete. The entry is accepted only at five characters that pass
 * isValidExpiryDate.
 */
package app.core

import com.telvaria.live.view.TelvariaEditText
import app.util.isValidExpiryDate

abstract class ExpiryDateWatcher(editText: TelvariaEditText) : FormattedTextWatcher(editText) {

  override fun formatInput(currentText: String, inputText: String): String {
    return if(currentText.length > inputText.length) {
      // The isNotEmpty guard keeps the substring end index from going negative when the input was
      // cleared.
      if(currentText.endsWith("/") && inputText.isNotEmpty()) inputText.substring(0, inputText.length - 1)
      else inputText
    } else if(inputText.length == 1) {
      if (Integer.parseInt(inputText) > 1) "0$inputText/"
      else inputText
    } else if(inputText.length == 2) {
      when {
        // "00" is trimmed back to "0". Any other first digit reaching the else branch keeps only
        // that digit.
        inputText.startsWith("0") ->
          if (inputText.endsWith("0")) "0"
          else "$inputText/"
        inputText.startsWith("1") ->
          if (Integer.parseInt(inputText.substring(1)) > 2) "1"
          else "$inputText/"
        else -> inputText.substring(0, 1)
      }
    } else inputText
  }

  override fun isValidInput(source: String): Boolean {
    /* Month & Year - Max 5 units MM/YY */
    return source.length == 5 && source.isValidExpiryDate()
  }
}
